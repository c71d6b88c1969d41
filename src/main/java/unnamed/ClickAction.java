/*
 * Handles a click in one of two ways, chosen by variant. Variant 6 closes the dialog passed as
 * owner. Every other variant treats owner as the MainActivity, logs a camera click with the
 * current screen's name, and then navigates to the camera.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;

/** Click handlers: 5 = the camera button (logged with its screen), 6 = close a dialog. */
public final class ClickAction implements View.OnClickListener {
    private final int variant;
    private final Object owner;

    public ClickAction(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // A variant other than 6 casts owner to MainActivity, so an owner of the wrong type throws
        // ClassCastException at click time.
        if (variant == 6) {
            ((Dialog) owner).dismiss();
            return;
        }
        MainActivity activity = (MainActivity) owner;
        Bundle params = new Bundle();
        // The screen name is read at click time, so the event names the screen shown when the tap
        // happened.
        params.putString("screen_name", activity.getCurrentScreenName());
        activity.analytics.logEvent("click_camera", params);
        activity.navigateToCamera();
    }
}
