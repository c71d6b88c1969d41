package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.home.HomeFragment;

import kotlin.jvm.functions.Function0;

/**
 * Home's lazies: 1 the home view model, shared with the activity that loads it; 2 its navigation
 * controller; 0 and 3 the activity's billing and main view models.
 */
public final class HomeLazyInitializer implements Function0<Object> {
    private final HomeFragment fragment;
    private final int variant;

    public HomeLazyInitializer(HomeFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        ViewModelProvider activityModels = new ViewModelProvider(fragment.requireActivity());
        switch (variant) {
            case 1:
                return activityModels.get(HomeViewModel.class);
            case 2:
                return new NavigationController(NavHostFragment.findNavController(fragment));
            case 0:
                return activityModels.get(BillingViewModel.class);
            default:
                return activityModels.get(MainViewModel.class);
        }
    }
}
