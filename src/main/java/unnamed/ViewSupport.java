package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's per-view registry. */
public final class ViewSupport {
    public static final WeakHashMap<Object, Object> registry = new WeakHashMap<>();

    private ViewSupport() {
    }
}
