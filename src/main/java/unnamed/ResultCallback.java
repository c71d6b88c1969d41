/*
 * One activity-result callback serving two registrations, chosen by variant. Variant 7 treats the
 * owner as a fragment and routes a camera permission answer. Every other variant treats the owner
 * as MainActivity and passes the answer to its PermissionHelper.
 */
package unnamed;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

/**
 * Activity-result callbacks: 26 = MainActivity's permission answer, 7 = the player's camera
 * permission answer, which goes on to the camera or says that the camera is needed.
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
            Fragment fragment = (Fragment) owner;
            // Boolean.TRUE.equals counts a null or non-Boolean result as a refusal.
            if (Boolean.TRUE.equals(result)) {
                ((MainActivity) fragment.requireActivity()).navigateToCamera();
            } else {
                Toast.makeText(fragment.requireContext(), R.string.camera_permission_needed, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        MainActivity activity = (MainActivity) owner;
        // PermissionHelper stores the answer in the primary view model's permission state for
        // observers.
        activity.permissionHelper.onResult(activity, Boolean.TRUE.equals(result));
    }
}
