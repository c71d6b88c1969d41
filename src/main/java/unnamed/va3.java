package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** mapOf. */
public final class va3 {
    private va3() {
    }

    public static Map<Object, Object> a0(ds3... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (ds3 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
