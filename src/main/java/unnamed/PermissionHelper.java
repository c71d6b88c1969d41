package unnamed;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;

/**
 * MainActivity.requestPermissionThen's helper: its callers hand it a screen tag and an ad
 * placement, so it puts the action behind that screen's interstitial. The answer to the
 * activity's permission request is kept in the view model.
 */
public final class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void request(MainActivity activity, String screen, String placement, ValueWrapper onDone) {
        InterstitialAdManager.getInstance().show(activity, screen, placement, new InterstitialCallback(14, (Action) onDone.value));
    }

    public void onResult(MainActivity activity, boolean granted) {
        activity.getPrimaryViewModel().permissionState.granted.setValue(granted);
    }
}
