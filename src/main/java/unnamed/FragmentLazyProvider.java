/*
 * Supplies values to the player on demand. Variant 1 gets a new AppNavigator wrapping the
 * fragment's NavController. Any other variant gets the MainViewModel from a provider on the
 * hosting activity, and every fragment of that activity that asks receives the same instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

/** The player's lazies: 0 the activity's main view model, 1 its navigator. */
public final class FragmentLazyProvider implements Function0<Object> {
    private final Fragment fragment;
    private final int variant;

    public FragmentLazyProvider(Fragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        if (variant == 1) {
            return new AppNavigator(NavHostFragment.findNavController(fragment));
        }
        return new ViewModelProvider(fragment.requireActivity()).get(MainViewModel.class);
    }
}
