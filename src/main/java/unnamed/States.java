package unnamed;

/** mutableStateOf, for the player's page and any other value. */
public final class States {
    private States() {
    }

    public static PositionState mutableStateOf(int value) {
        return new PositionState(value);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return new MutableState<>(value);
    }
}
