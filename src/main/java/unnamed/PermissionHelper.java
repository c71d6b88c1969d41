package unnamed;

import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;

/**
 * Asks for a runtime permission through MainActivity's launcher and runs the waiting action once
 * it is granted; a refusal shows the rationale.
 */
public final class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();
    private ValueWrapper pending;
    private String rationale;

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void request(MainActivity activity, String permission, String rationale, ValueWrapper onGranted) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            ((Action) onGranted.value).invoke();
            return;
        }
        this.pending = onGranted;
        this.rationale = rationale;
        activity.launcher.launch(permission);
    }

    public void onResult(MainActivity activity, boolean granted) {
        activity.getPrimaryViewModel().permissionState.granted.setValue(granted);
        ValueWrapper action = pending;
        pending = null;
        if (granted && action != null) {
            ((Action) action.value).invoke();
        } else if (!granted && rationale != null) {
            Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show();
        }
    }
}
