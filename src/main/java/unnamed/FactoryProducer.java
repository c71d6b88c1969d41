package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A fragment's view-model factory (variant 4): the injecting one that the hosting activity holds. */
public final class FactoryProducer implements Function0<Object> {
    private final Fragment fragment;

    public FactoryProducer(Fragment fragment, int variant, Lazy<?> owner) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
