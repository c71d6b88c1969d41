package unnamed;

import java.util.Map;

/** mapOf (see va3). */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map<Object, Object> mapOf(KeyValue... entries) {
        ds3[] pairs = new ds3[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].pair;
        }
        return va3.a0(pairs);
    }
}
