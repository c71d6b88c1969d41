/*
 * Forwards to CommonUtils.findChildViewById with the same root and id, and returns its result
 * unchanged.
 */
package unnamed;

import android.view.View;

/** CommonUtils.findChildViewById. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static View findChildViewById(View root, int id) {
        return CommonUtils.findChildViewById(root, id);
    }
}
