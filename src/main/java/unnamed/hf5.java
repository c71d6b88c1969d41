package unnamed;

import android.util.Log;

/** Log.e. */
public final class hf5 {
    private hf5() {
    }

    public static void e(String message) {
        Log.e("App", message);
    }
}
