package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/** A mutable int state that tells its listeners when it changes. */
public class bp4 {
    private int value;
    private final List<IntConsumer> listeners = new ArrayList<>();

    public bp4(int value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(int newValue) {
        if (newValue != value) {
            value = newValue;
            for (IntConsumer listener : new ArrayList<>(listeners)) {
                listener.accept(newValue);
            }
        }
    }

    public void listen(IntConsumer listener) {
        listeners.add(listener);
    }

    public void unlisten(IntConsumer listener) {
        listeners.remove(listener);
    }
}
