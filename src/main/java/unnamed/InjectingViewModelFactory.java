/*
 * Creates a view model from the DI container when its class name is in the key set, and otherwise
 * uses the inherited factory path with the delegate.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Hilt's view-model factory: the injected view models come from the DI container. */
public class InjectingViewModelFactory extends ViewModelProviderFactory {
    private final KeySet keys;
    private final ComponentBuilder builder;

    public InjectingViewModelFactory(KeySet keys, ViewModelFactory delegate, ComponentBuilder builder) {
        super(delegate);
        this.keys = keys;
        this.builder = builder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Matching uses the fully qualified class name, so the set must hold names in that form.
        if (keys.contains(modelClass.getName())) {
            // cast throws ClassCastException if the builder returns an object of a different
            // class.
            return modelClass.cast(builder.create(modelClass));
        }
        return super.create(modelClass, extras);
    }
}
