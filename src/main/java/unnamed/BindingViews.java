/*
 * Delegates to CommonUtils, which searches only below root and never matches root itself.
 */
package unnamed;

import android.view.View;

/** ViewBindings.findChildViewById (see CommonUtils). */
public final class BindingViews {
    private BindingViews() {
    }

    public static View findChildViewById(View root, int id) {
        return CommonUtils.findChildViewById(root, id);
    }
}
