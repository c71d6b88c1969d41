/*
 * Registers an enabled back callback that forwards system back to a variant 0 click listener, so
 * back pops to home like the on-screen back button.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailafterresult.DetailAfterResultFragment;

/** System back after a result: as the screen's back button. */
public final class DetailAfterResultBackCallback extends OnBackPressedCallback {
    private final DetailAfterResultClickListener back;

    public DetailAfterResultBackCallback(DetailAfterResultFragment fragment, int variant, GalleryItem item) {
        // true enables the callback from the start, so it takes back presses as soon as it is
        // added.
        super(true);
        this.back = new DetailAfterResultClickListener(fragment, item);
    }

    @Override
    public void handleOnBackPressed() {
        // The view is null because the variant 0 path never reads it.
        back.onClick(null);
    }
}
