package unnamed;

/** Holds one value: the application for the DI container, or a callback to run later. */
public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
