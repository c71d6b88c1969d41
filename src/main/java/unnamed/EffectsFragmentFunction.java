/*
 * Supplies values to the effects fragment on demand through Action.invoke, with the variant fixed
 * at construction choosing which one. Codes 0 and 2 get their view models from a provider on the
 * hosting activity, so they are shared across that activity and outlive the fragment. Code 1
 * returns the activity itself. Any other code navigates and returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.effects.EffectsFragment;

import kotlin.Unit;

/**
 * The effects screen's lazies and actions: 0 its view model, 1 the activity, 2 the premium state,
 * 3 on to the camera with the chosen effect.
 */
public final class EffectsFragmentFunction implements Action {
    private final EffectsFragment fragment;
    private final int variant;

    public EffectsFragmentFunction(EffectsFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return new ViewModelProvider(fragment.requireActivity()).get(EffectsViewModel.class);
            case 1:
                return fragment.requireActivity();
            case 2:
                return new ViewModelProvider(fragment.requireActivity()).get(VipViewModel.class);
            default:
                NavController navController = NavHostFragment.findNavController(fragment);
                NavDestination current = navController.getCurrentDestination();
                // Navigation happens only while the effects screen is current, so a repeated call
                // after the first one finds the camera current and does nothing.
                if (current != null && current.getId() == R.id.effectsFragment) {
                    navController.navigate(R.id.action_effectsFragment_to_cameraFragment);
                }
                return Unit.INSTANCE;
        }
    }
}
