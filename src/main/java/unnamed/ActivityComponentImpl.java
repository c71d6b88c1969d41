/*
 * Supplies the view model factory setup built on the app-wide AppComponent. Each call creates a
 * new ComponentBuilder or ViewModelComponentBuilder over the same app component, with
 * ComponentBuilder.KEYS as the keys.
 */
package unnamed;

/** The activity's DI component. */
public final class ActivityComponentImpl implements ViewModelFactoryEntryPoint, ContextFixEntryPoint {
    public final AppComponent app;

    public ActivityComponentImpl(AppComponent app) {
        this.app = app;
    }

    @Override
    public DefaultFactoryInfo defaultFactoryInfo() {
        return new DefaultFactoryInfo(ComponentBuilder.KEYS, new ComponentBuilder(app));
    }

    public ViewModelFactoryConfig viewModelFactoryConfig() {
        return new ViewModelFactoryConfig(new ViewModelKeys(ComponentBuilder.KEYS), new ViewModelComponentBuilder(app));
    }
}
