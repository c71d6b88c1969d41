package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs an event with the kind of item it concerns. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(Context context, String event, String type) {
        Bundle params = new Bundle();
        params.putString("type", type);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
