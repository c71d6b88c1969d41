package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** A lifecycle event observer that takes the event as t33 (same order as Lifecycle.Event). */
public interface z33 extends LifecycleEventObserver {
    void b(d43 source, t33 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        b(new d43(source), t33.values()[event.ordinal()]);
    }
}
