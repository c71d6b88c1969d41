package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

/** lifecycleScope (see LifecycleScopes). */
public final class xf6 {
    private xf6() {
    }

    public static LifecycleCoroutineScope j(LifecycleOwner owner) {
        return LifecycleScopes.of(owner);
    }
}
