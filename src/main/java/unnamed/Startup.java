package unnamed;

import android.os.Looper;

/** Checks that the app's screens are built on the main thread. */
public final class Startup {
    private Startup() {
    }

    public static void check() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
    }
}
