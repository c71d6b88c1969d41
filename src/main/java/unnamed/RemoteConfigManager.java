/*
 * Process-wide singleton that forwards boolean lookups to RemoteConfig, which reads Firebase
 * Remote Config's active values.
 */
package unnamed;

/** The app's remote config (see RemoteConfig). */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        return RemoteConfig.getInstance().getBoolean(key);
    }
}
