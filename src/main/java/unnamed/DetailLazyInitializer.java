/*
 * Supplies the detail screen's lazy values, chosen by variant. Variant 0 gives a
 * NavigationViewModel on the NavController, 1 the fragment's arguments, and any other variant the
 * item last stored in GalleryItemHolder.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailingallery.DetailInGalleryFragment;

/** The detail's lazies: 0 its way back, 1 its arguments, 2 the selected item. */
public final class DetailLazyInitializer implements Action {
    private final DetailInGalleryFragment fragment;
    private final int variant;

    public DetailLazyInitializer(DetailInGalleryFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return new NavigationViewModel(NavHostFragment.findNavController(fragment));
            case 1:
                // This is null when the fragment was created without arguments.
                return fragment.getArguments();
            default:
                // The value is whatever was stored last, so it is right only if the caller set it
                // before navigating here.
                return GalleryItemHolder.selected.get();
        }
    }
}
