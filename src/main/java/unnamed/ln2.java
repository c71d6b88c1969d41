package unnamed;

/** mutableStateOf. */
public final class ln2 {
    private ln2() {
    }

    public static <T> bp4<T> b(T value) {
        return new bp4<>(value);
    }
}
