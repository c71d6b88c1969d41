package unnamed;

import android.view.View;

/** Keeps a screen's top below the status bar (see MultiCallback, variant 22). */
public final class InsetsHandler extends MultiCallback {
    public InsetsHandler(int variant, View view) {
        super(variant, view);
    }
}
