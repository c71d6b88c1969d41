/*
 * Handles the gallery's cancel and select buttons against a shared selection-mode flag. Cancel
 * always resets. Select enters the mode when the flag is off and resets when it is on, so it acts
 * as a toggle.
 */
package unnamed;

import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.gallery.GalleryFragment;

/** The gallery's selection buttons: 0 cancel leaves the mode, 1 select switches it. */
public final class SelectionClickListener implements View.OnClickListener {
    private final MutableStateValue selectionMode;
    private final GalleryFragment fragment;
    private final int variant;

    public SelectionClickListener(MutableStateValue selectionMode, GalleryFragment fragment, int variant) {
        this.selectionMode = selectionMode;
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        if (variant == 0 || Boolean.TRUE.equals(selectionMode.getValue())) {
            fragment.resetSelection();
            return;
        }
        // Reached only for select when the flag is false or null.
        selectionMode.updateState(null, Boolean.TRUE);
        fragment.updateSelectionUi();
    }
}
