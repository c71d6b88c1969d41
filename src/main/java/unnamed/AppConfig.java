package unnamed;

/** The app-wide configuration that MainActivity keeps: which ad placements are on. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAdEnabled(String placement) {
        return RemoteConfig.getInstance().getBoolean(placement);
    }
}
