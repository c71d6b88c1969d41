package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's per-view registry (see ViewSupport). */
public final class ViewCompatState {
    public static final WeakHashMap<Object, Object> viewMap = ViewSupport.registry;

    private ViewCompatState() {
    }
}
