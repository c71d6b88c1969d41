/*
 * Builds a single ViewModelProvider over the owner's store and the given factory. Each get call
 * asks that provider, so repeated gets for the same class return the model already held in the
 * owner's store.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** A ViewModelProvider. */
public final class ViewModelFetcher {
    private final ViewModelProvider provider;

    public ViewModelFetcher(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(owner, factory);
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
