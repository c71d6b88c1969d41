/*
 * Supplies a lazy value for onboarding: the fragment's navigator when the variant is 0, and
 * otherwise the activity-scoped billing view model.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** The onboarding's lazies: 0 its navigator, 1 the billing view model. */
public final class OnBoardInitializer implements Function0<Object> {
    private final Fragment fragment;
    private final int variant;

    public OnBoardInitializer(Fragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        if (variant == 0) {
            return NavigationLookup.findNavController(fragment);
        }
        // Using the activity as the store owner returns the same billing instance the activity and
        // its other screens get.
        return new ViewModelProvider(fragment.requireActivity()).get(BillingViewModel.class);
    }
}
