/*
 * Returns a value or performs an action, chosen by variant. Variant 0 returns the activity, 2 the
 * NavController, and 3 and 4 the activity-scoped shared and ad view models. Any other variant runs
 * the scan-more navigation to the camera and returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailafterresult.DetailAfterResultFragment;

import kotlin.Unit;

/**
 * The lazies and actions after a result: 0 the activity, 2 the navigator, 3 the shared view
 * model, 4 the ad view model, 5 scan more: on to the camera.
 */
public final class DetailAfterResultActions implements Action {
    private final DetailAfterResultFragment fragment;
    private final int variant;

    public DetailAfterResultActions(DetailAfterResultFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is not attached.
                return fragment.requireActivity();
            case 2:
                return NavHostFragment.findNavController(fragment);
            case 3:
                // The activity is the store owner, so this returns the same instance that other
                // fragments of the activity get.
                return new ViewModelProvider(fragment.requireActivity()).get(SharedViewModel.class);
            case 4:
                return new ViewModelProvider(fragment.requireActivity()).get(AdViewModel.class);
            default:
                // The navigation runs only while the result screen is current. A repeated tap
                // after leaving would otherwise ask for an action the new destination lacks, which
                // Navigation rejects with an exception.
                NavDestination current = fragment.getNavController().getCurrentDestination();
                if (current != null && current.getId() == R.id.detailAfterResultFragment) {
                    fragment.getNavController().navigate(R.id.action_detailAfterResultFragment_to_cameraFragment);
                }
                return Unit.INSTANCE;
        }
    }
}
