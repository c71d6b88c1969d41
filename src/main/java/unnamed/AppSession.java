package unnamed;

/** What this run of the app has already shown. */
public final class AppSession {
    private static final AppSession INSTANCE = new AppSession();
    public boolean tutorialSeen;

    public static AppSession getInstance() {
        return INSTANCE;
    }
}
