/*
 * Lazy provider of the splash's view models, scoped to the host activity so the splash shares its
 * instances with that activity's other screens. Variant 1 gives the splash model, 2 the billing
 * model, and any other value the main model.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** The splash's view models, from the activity's DI factory: 0 main, 1 splash, 2 billing. */
public final class SplashViewModelProvider implements Function0<Object> {
    private final Fragment fragment;
    private final int variant;

    public SplashViewModelProvider(Fragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // requireActivity throws when the fragment is not attached, so invoke works only after
        // attach.
        ViewModelProvider provider = new ViewModelProvider(fragment.requireActivity());
        if (variant == 1) {
            return provider.get(SplashViewModel.class);
        }
        return variant == 2 ? provider.get(BillingViewModel.class) : provider.get(MainViewModel.class);
    }
}
