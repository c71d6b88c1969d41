/*
 * Returns one of two values from a lazily created owner: its ViewModelStore when the variant is 0,
 * and otherwise its default creation extras. Reading the owner forces the lazy to create it the
 * first time.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** From the lazy owner: 0 its view-model store, 1 its creation extras. */
public final class OwnerDelegate implements Function0<Object> {
    private final Lazy<?> owner;
    private final int variant;

    public OwnerDelegate(Lazy<?> owner, int variant) {
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        if (variant == 0) {
            // The owner must be a ViewModelStoreOwner here, or the cast throws ClassCastException.
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        // An owner without a default factory gets empty extras instead of failing.
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
