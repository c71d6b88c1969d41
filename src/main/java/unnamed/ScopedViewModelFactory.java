package unnamed;

/** A fragment's injecting view-model factory (see InjectingViewModelFactory). */
public final class ScopedViewModelFactory extends InjectingViewModelFactory {
    public ScopedViewModelFactory(ViewModelKeys keys, ViewModelProviderFactory delegate, ViewModelComponentBuilder builder) {
        super(keys, delegate, builder);
    }
}
