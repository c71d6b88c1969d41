package unnamed;

/** A key and its value (see ds3). */
public final class KeyValue {
    public final ds3 pair;

    public KeyValue(Object key, Object value) {
        this.pair = new ds3(key, value);
    }
}
