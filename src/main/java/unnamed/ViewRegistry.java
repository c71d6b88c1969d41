package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's per-view registry (see ViewSupport). */
public final class ViewRegistry {
    public static final WeakHashMap<Object, Object> views = ViewSupport.registry;

    private ViewRegistry() {
    }
}
