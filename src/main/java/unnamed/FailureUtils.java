package unnamed;

/** Errors.fail. */
public final class FailureUtils {
    private FailureUtils() {
    }

    public static void fail(String message) {
        Errors.fail(message);
    }
}
