package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** Edge to edge from API 30, where content may always reach into the display cutout. */
public final class BarInsetsImpl30 extends BarInsetsImpl {
    @Override
    public void adjustCutout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
