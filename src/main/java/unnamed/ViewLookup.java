/*
 * Exposes the CommonUtils child lookup as findChildById; the arguments and the result pass
 * straight through.
 */
package unnamed;

import android.view.View;

/** ViewBindings.findChildViewById (see CommonUtils). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildById(View root, int id) {
        return CommonUtils.findChildViewById(root, id);
    }
}
