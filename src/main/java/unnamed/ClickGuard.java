package unnamed;

import android.os.SystemClock;

/** Lets a click through at most once in half a second. */
public final class ClickGuard {
    private long last;

    public boolean pass() {
        long now = SystemClock.elapsedRealtime();
        if (now - last < 500) {
            return false;
        }
        last = now;
        return true;
    }
}
