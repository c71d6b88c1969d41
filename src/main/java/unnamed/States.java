package unnamed;

/** mutableStateOf for the player's page. */
public final class States {
    private States() {
    }

    public static PositionState mutableStateOf(int value) {
        return new PositionState(value);
    }
}
