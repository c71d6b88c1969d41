/*
 * Sends one analytics event through FirebaseAnalytics, named by the caller, with the screen's name
 * as its only parameter, "screen_name". The private constructor leaves only the static method.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs an event of a screen to analytics. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(Context context, String screen, String event) {
        Bundle params = new Bundle();
        params.putString("screen_name", screen);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
