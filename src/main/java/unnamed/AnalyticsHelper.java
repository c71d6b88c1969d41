package unnamed;

import android.content.Context;

/** Logs an event of a screen (see AnalyticsLogger). */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void logEvent(Context context, String screen, String event) {
        AnalyticsLogger.logEvent(context, screen, event);
    }
}
