/*
 * Handles two clicks on the detail screen, chosen by variant. Variant 1 goes back through the
 * screen's view model. Other variants toggle the header and the bottom bar together.
 */
package unnamed;

import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailingallery.DetailInGalleryFragment;

/** The detail's clicks: 0 the picture shows or hides the bars, 1 back. */
public final class DetailClickListener implements View.OnClickListener {
    private final DetailInGalleryFragment fragment;
    private final int variant;

    public DetailClickListener(DetailInGalleryFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        if (variant == 1) {
            fragment.getViewModel().navigateBack();
            return;
        }
        View header = (View) fragment.binding.header;
        // The new state comes from the header alone and is applied to both bars. A header that is
        // INVISIBLE counts as hidden and becomes VISIBLE, and GONE also frees the bars' space in
        // the layout.
        int visibility = header.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        header.setVisibility(visibility);
        ((View) fragment.binding.bottom).setVisibility(visibility);
    }
}
