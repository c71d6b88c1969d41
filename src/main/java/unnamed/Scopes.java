package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

/** lifecycleScope (see LifecycleScopes). */
public final class Scopes {
    private Scopes() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleScopes.of(owner);
    }
}
