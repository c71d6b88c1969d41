package unnamed;

/** Raises a view binding's error (f; see Errors). */
public final class jg5 {
    private jg5() {
    }

    public static void f(String message) {
        Errors.raise(message);
    }
}
