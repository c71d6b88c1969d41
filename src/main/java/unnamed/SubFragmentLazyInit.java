/*
 * Supplies the paywall's lazily created dependencies, one instance per variant. The navigator
 * wraps the fragment's own NavController. The view models come from a ViewModelProvider over the
 * hosting activity, so every fragment of that activity that asks the same way gets the same
 * instances. Variant 3, and any unlisted value, yields the product view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.sub.SubFragment;

/** The paywall's lazies: 0 the main view model, 1 its navigator, 2 billing, 3 the products. */
public final class SubFragmentLazyInit implements Action {
    private final SubFragment fragment;
    private final int variant;

    public SubFragmentLazyInit(SubFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        if (variant == 1) {
            return new NavigationController(NavHostFragment.findNavController(fragment));
        }
        ViewModelProvider activityModels = new ViewModelProvider(fragment.requireActivity());
        switch (variant) {
            case 0:
                return activityModels.get(MainViewModel.class);
            case 2:
                return activityModels.get(BillingViewModel.class);
            default:
                return activityModels.get(ProductViewModel.class);
        }
    }
}
