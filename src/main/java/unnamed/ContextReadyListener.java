package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;

/** Once the activity has a context (variant 1): injects it from its component, once. */
public final class ContextReadyListener implements OnContextAvailableListener {
    private final MainActivity activity;

    public ContextReadyListener(MainActivity activity, int variant) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.initialized) {
            activity.initialized = true;
            activity.getComponent();
        }
    }
}
