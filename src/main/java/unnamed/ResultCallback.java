package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;

/** Activity-result callbacks: 26 = MainActivity's permission answer. */
public final class ResultCallback implements ActivityResultCallback<Object> {
    private final int variant;
    private final Object owner;

    public ResultCallback(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivity activity = (MainActivity) owner;
        activity.permissionHelper.onResult(activity, Boolean.TRUE.equals(result));
    }
}
