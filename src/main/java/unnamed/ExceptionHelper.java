package unnamed;

/** Raises a view binding's error (see Errors). */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void raise(String message) {
        Errors.raise(message);
    }
}
