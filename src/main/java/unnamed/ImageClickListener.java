/*
 * Toggles the result screen's controls when the picture is tapped, so the picture can be seen on
 * its own. The bottom bar's current visibility decides the new state, and the header follows that
 * same state.
 */
package unnamed;

import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.result.ResultFragment;

/** A tap on the result's picture (variant 9) shows it alone, or brings the controls back. */
public final class ImageClickListener implements View.OnClickListener {
    private final ClickGuard guard;
    private final ResultFragment fragment;

    public ImageClickListener(ClickGuard guard, int variant, ResultFragment fragment) {
        this.guard = guard;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Taps that the guard rejects change nothing.
        if (!guard.pass()) {
            return;
        }
        // Visible becomes INVISIBLE and anything else becomes VISIBLE. INVISIBLE keeps the
        // controls' space, so the picture doesn't move.
        int visibility = fragment.binding.bottom.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE;
        fragment.binding.bottom.setVisibility(visibility);
        // The header takes the bottom bar's new value, so the two end up matching even if they
        // differed before.
        fragment.binding.header.setVisibility(visibility);
    }
}
