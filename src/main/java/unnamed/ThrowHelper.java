package unnamed;

/** Raises a view binding's error (see Errors). */
public final class ThrowHelper {
    private ThrowHelper() {
    }

    public static void fail(String message) {
        Errors.raise(message);
    }
}
