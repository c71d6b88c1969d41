package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;

/**
 * Activity-result callbacks: 26 = MainActivity's permission answer, 7 = a picture picked in the
 * player, which goes on to the camera.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    private final int variant;
    private final Object owner;

    public ResultCallback(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        if (variant == 7) {
            if (result != null) {
                ((MainActivity) ((Fragment) owner).requireActivity()).navigateToCamera();
            }
            return;
        }
        MainActivity activity = (MainActivity) owner;
        activity.permissionHelper.onResult(activity, Boolean.TRUE.equals(result));
    }
}
