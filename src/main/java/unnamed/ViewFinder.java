package unnamed;

import android.view.View;

/** ViewBindings.findChildViewById, typed as the caller wants it. */
public final class ViewFinder {
    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        return (T) CommonUtils.findChildViewById(root, id);
    }
}
