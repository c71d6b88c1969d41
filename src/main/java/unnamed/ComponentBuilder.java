/*
 * Maps a requested view-model class to a new instance. The application and the app component's
 * Billing are passed to the models that take them. KEYS names nine classes, create tests eight of
 * them explicitly, and everything else becomes a MainViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/** Builds the injected view models with what the DI container holds. */
public class ComponentBuilder {
    public static final KeySet KEYS = new KeySet(MainViewModel.class.getName(), SharedViewModel.class.getName(),
            HomeViewModel.class.getName(), SplashViewModel.class.getName(), BillingViewModel.class.getName(),
            VipViewModel.class.getName(), EffectsViewModel.class.getName(), AdViewModel.class.getName(),
            ProductViewModel.class.getName());
    private final AppComponent app;

    public ComponentBuilder(AppComponent app) {
        this.app = app;
    }

    /**
     * Classes are compared by identity, so a subclass of a listed model does not match. Any class
     * not matched here, MainViewModel included, falls through to a new MainViewModel.
     */
    public ViewModel create(Class<?> modelClass) {
        if (modelClass == HomeViewModel.class) {
            // Each call builds a fresh instance, but every model that takes a Billing gets the
            // same object from the component.
            return new HomeViewModel(app.application, app.billing);
        }
        if (modelClass == SplashViewModel.class) {
            return new SplashViewModel();
        }
        if (modelClass == BillingViewModel.class) {
            return new BillingViewModel(app.billing);
        }
        if (modelClass == VipViewModel.class) {
            return new VipViewModel(app.billing);
        }
        if (modelClass == ProductViewModel.class) {
            return new ProductViewModel(app.billing);
        }
        if (modelClass == AdViewModel.class) {
            return new AdViewModel(app.billing);
        }
        if (modelClass == EffectsViewModel.class) {
            return new EffectsViewModel();
        }
        if (modelClass == SharedViewModel.class) {
            return new SharedViewModel();
        }
        return new MainViewModel(app.application, app.billing);
    }
}
