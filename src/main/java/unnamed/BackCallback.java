/*
 * Handles MainActivity's back press from the nav back stack. With an earlier entry it goes back;
 * otherwise it keeps the time of the last press and its toast on the activity to detect a second
 * press.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

/**
 * MainActivity's back (variant 2): goes back a screen (the paywall leaves as its close does); on
 * the first screen a second back within two seconds closes the app.
 */
public final class BackCallback extends OnBackPressedCallback {
    private final MainActivity activity;

    public BackCallback(int variant, MainActivity activity) {
        // Enabled from the start, so this callback takes every back press it is registered for.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        NavController navController = activity.navController;
        // Only the first screen has no previous entry; anywhere else, back moves one screen and
        // never counts towards closing.
        if (navController.getPreviousBackStackEntry() != null) {
            if (navController.getCurrentDestination().getId() == R.id.subFragment) {
                SubClickListener.leave(navController);
            } else {
                navController.popBackStack();
            }
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime does not jump when the wall clock is changed. For example, presses at
        // 10000 and 11500 ms are 1500 apart, under 2000, so the app closes; a press at 12500 would
        // only show the hint again.
        if (now - activity.lastTimestamp < 2000) {
            activity.finish();
            return;
        }
        activity.lastTimestamp = now;
        // The last hint is cancelled first so repeated slow presses show one toast instead of
        // queuing several.
        if (activity.toast != null) {
            activity.toast.cancel();
        }
        activity.toast = Toast.makeText(activity, R.string.press_back_again, Toast.LENGTH_SHORT);
        activity.toast.show();
    }
}
