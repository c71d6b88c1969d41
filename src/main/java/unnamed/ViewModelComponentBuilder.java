package unnamed;

/** Builds the injected view models (see ComponentBuilder). */
public final class ViewModelComponentBuilder extends ComponentBuilder {
    public ViewModelComponentBuilder(AppComponent app) {
        super(app);
    }
}
