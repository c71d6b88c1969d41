/*
 * Handles the clicks on the result screen, chosen by variant. Variant 1 asks the fragment to scan
 * more of the item's type. Variant 2 stores the item in GalleryItemHolder and opens the gallery
 * detail. Any other variant pops the back stack down to home.
 */
package unnamed;

import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailafterresult.DetailAfterResultFragment;

/** Clicks after a result: 0 back to home, 1 scan more, 2 the item opened in detail. */
public final class DetailAfterResultClickListener implements View.OnClickListener {
    private final GalleryItem item;
    private final DetailAfterResultFragment fragment;
    private final int variant;

    public DetailAfterResultClickListener(DetailAfterResultFragment fragment, GalleryItem item) {
        // The two-argument form fixes variant 0, the back path that the back callback uses.
        this(item, fragment, 0);
    }

    public DetailAfterResultClickListener(GalleryItem item, DetailAfterResultFragment fragment, int variant) {
        this.item = item;
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 1:
                fragment.scanMore(item.getType());
                break;
            case 2:
                // The item is stored before navigating because the detail screen reads it from
                // GalleryItemHolder when its lazy runs.
                GalleryItemHolder.selected.set(item);
                fragment.getNavController().navigate(R.id.detailInGalleryFragment);
                break;
            default:
                // With inclusive false, home stays and everything above it is removed. If home is
                // not on the stack, nothing is popped.
                fragment.getNavController().popBackStack(R.id.homeFragment, false);
        }
    }
}
