package unnamed;

import android.view.View;

/** The player's tutorial overlay (variant 12): a tap closes it. */
public final class MultiClickListener implements View.OnClickListener {
    private final View overlay;

    public MultiClickListener(Object owner, int variant, View overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        overlay.setVisibility(View.GONE);
    }
}
