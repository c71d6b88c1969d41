package unnamed;

/** Logs an error (see hf5). */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void error(String message) {
        hf5.e(message);
    }
}
