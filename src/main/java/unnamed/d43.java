package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The LifecycleOwner an event comes from. */
public final class d43 {
    public final LifecycleOwner owner;

    public d43(LifecycleOwner owner) {
        this.owner = owner;
    }
}
