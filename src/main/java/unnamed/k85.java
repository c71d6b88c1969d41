package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's per-view registry (a; see ViewSupport). */
public final class k85 {
    public static final WeakHashMap<Object, Object> a = ViewSupport.registry;

    private k85() {
    }
}
