/*
 * Supplies values to the gallery fragment on demand. Variant 0 wraps the fragment's NavController
 * in a new NavigationViewModel. Variant 4 gets the selection view model from a provider on the
 * fragment itself, so that model belongs to this fragment and is not shared with the activity's
 * other screens. Codes other than 0, 2 and 4 return Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.gallery.GalleryFragment;

import kotlin.Unit;

/** The gallery's lazies: 0 its way back, 2 the activity, 4 the selection view model. */
public final class GalleryLazyInitializer implements Action {
    private final GalleryFragment fragment;
    private final int variant;

    public GalleryLazyInitializer(GalleryFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return new NavigationViewModel(NavHostFragment.findNavController(fragment));
            case 2:
                return fragment.requireActivity();
            case 4:
                return new ViewModelProvider(fragment).get(GallerySelectionViewModel.class);
            default:
                return Unit.INSTANCE;
        }
    }
}
