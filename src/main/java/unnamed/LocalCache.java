package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's small key-value store; the app's start hands it the context. */
public final class LocalCache {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("local_cache", Context.MODE_PRIVATE);
    }

    /** True until the onboarding has been seen. */
    public boolean isFirstOpen() {
        return prefs.getBoolean("first_open", true);
    }

    public void setFirstOpen(boolean firstOpen) {
        prefs.edit().putBoolean("first_open", firstOpen).apply();
    }
}
