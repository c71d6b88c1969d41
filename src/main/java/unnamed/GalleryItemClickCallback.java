package unnamed;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.gallery.GalleryFragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A tapped gallery item: in the gallery's selection mode it is selected or unselected, otherwise
 * it opens in detail. A long press in the gallery starts the selection mode with that item.
 */
public final class GalleryItemClickCallback {
    private final Fragment fragment;

    public GalleryItemClickCallback(int variant, Fragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    public void onClick(GalleryItem item) {
        GallerySelectionViewModel model = selection();
        if (model != null && Boolean.TRUE.equals(model.selectionMode.getValue())) {
            List<Object> selected = new ArrayList<>((List<Object>) model.selectedItems.getValue());
            if (!selected.remove(item)) {
                selected.add(item);
            }
            model.selectedItems.updateState(null, selected);
            return;
        }
        GalleryItemHolder.selected.set(item);
        NavHostFragment.findNavController(fragment).navigate(R.id.detailInGalleryFragment);
    }

    public void onLongClick(GalleryItem item) {
        GallerySelectionViewModel model = selection();
        if (model != null && !Boolean.TRUE.equals(model.selectionMode.getValue())) {
            model.selectionMode.updateState(null, Boolean.TRUE);
            model.selectedItems.updateState(null, Collections.singletonList(item));
        }
    }

    /** The gallery's selection; home's row has none. */
    private GallerySelectionViewModel selection() {
        return fragment instanceof GalleryFragment ? ((GalleryFragment) fragment).getSelectionViewModel() : null;
    }
}
