/*
 * Holds one value and its change listeners; a set that changes the value notifies every registered
 * listener in the order they were added. Nothing here is synchronized, so calls are expected on
 * one thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/** Compose's mutable state, as a holder that tells its listeners when it changes. */
public class MutableState<T> {
    private T value;
    private final List<Consumer<T>> listeners = new ArrayList<>();

    public MutableState(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T newValue) {
        // Setting an equal value, including null over null, does nothing and notifies no one.
        if (!Objects.equals(newValue, value)) {
            value = newValue;
            // Notification walks a copy of the list, so a listener may unlisten itself during the
            // call without a ConcurrentModificationException.
            for (Consumer<T> listener : new ArrayList<>(listeners)) {
                listener.accept(newValue);
            }
        }
    }

    /**
     * Duplicates are kept: a listener added twice is called twice, and unlisten removes only one
     * of those entries.
     */
    public void listen(Consumer<T> listener) {
        listeners.add(listener);
    }

    public void unlisten(Consumer<T> listener) {
        listeners.remove(listener);
    }
}
