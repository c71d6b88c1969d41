package unnamed;

/** What a fragment's view-model factory needs from the DI container (see DefaultFactoryInfo). */
public final class ViewModelFactoryConfig {
    public final Object viewModelKeys;
    public final Object componentBuilder;

    public ViewModelFactoryConfig(ViewModelKeys viewModelKeys, ViewModelComponentBuilder componentBuilder) {
        this.viewModelKeys = viewModelKeys;
        this.componentBuilder = componentBuilder;
    }
}
