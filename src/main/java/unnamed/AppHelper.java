package unnamed;

/** The app-wide helper singleton that MainActivity keeps. */
public final class AppHelper {
    private static final AppHelper INSTANCE = new AppHelper();

    public static AppHelper getInstance() {
        return INSTANCE;
    }
}
