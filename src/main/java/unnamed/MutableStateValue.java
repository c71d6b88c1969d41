/*
 * Wraps a MutableStateFlow that holds any object.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A MutableStateFlow: updateState(expected, value) with no expected value sets it. */
public final class MutableStateValue {
    public final MutableStateFlow<Object> state;

    public MutableStateValue(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return state.getValue();
    }

    /**
     * The expected value is not compared; the new value is always set, and StateFlow notifies
     * collectors only when it differs from the current one.
     */
    public void updateState(Object expected, Object value) {
        state.setValue(value);
    }
}
