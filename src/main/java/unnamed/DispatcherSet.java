/*
 * Wraps Dispatchers.Default once in a static field that all callers share.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Dispatchers.Default. */
public final class DispatcherSet {
    public static final WorkDispatcher standard = new WorkDispatcher(Dispatchers.getDefault());

    private DispatcherSet() {
    }
}
