package unnamed;

/** The app-wide configuration singleton that MainActivity keeps. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
