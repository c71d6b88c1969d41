package unnamed;

import android.view.View;

/** ViewBindings.findChildViewById (g; see CommonUtils). */
public final class lr8 {
    private lr8() {
    }

    public static View g(View root, int id) {
        return CommonUtils.findChildViewById(root, id);
    }
}
