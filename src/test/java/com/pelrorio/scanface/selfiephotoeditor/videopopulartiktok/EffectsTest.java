/*
 * Covers the effects screen's four lists. With the camera granted, tapping a list's first entry
 * stores that choice in TimeWarpPrefs and opens the camera. If the permission request is refused,
 * the screen stays on effects and shows a toast.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    private static MainActivity openEffects() throws Exception {
        AppDriver.setFirstOpen(false);
        MainActivity activity = AppDriver.start();
        AppDriver.waitFor(activity, R.id.homeFragment);
        activity.findViewById(R.id.btnEffects).performClick();
        AppDriver.waitFor(activity, R.id.effectsFragment);
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition returns null unless position 0 is laid out, and the test
     * would then fail with a NullPointerException.
     */
    private static void tapFirst(MainActivity activity, int list) {
        ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void anEffectOfEachListIsSavedAndOpensTheCamera() throws Exception {
        // Granted up front, so each tap goes straight to the camera instead of raising a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        MainActivity activity = openEffects();
        SharedPreferences prefs = activity.getSharedPreferences("TimeWarpPrefs", 0);
        int[] lists = {R.id.rcvScanEffects, R.id.rcvWarpEffects, R.id.rcvGlitchEffects, R.id.rcvColorEffects};
        // Holds the expected key and value for each list, in the same order as the lists array.
        String[][] expected = {{"SAVED_FILTER_CATEGORY", "Classic"}, {"SAVED_WARP_FILTER", "Ballon"},
                {"SAVED_GLITCH_FILTER", "Kaleido"}, {"SAVED_COLOR_FILTER", "Mono"}};
        for (int i = 0; i < lists.length; i++) {
            tapFirst(activity, lists[i]);
            AppDriver.waitFor(activity, R.id.cameraFragment);
            assertEquals(expected[i][1], prefs.getString(expected[i][0], null));
            // Back returns to effects so the next list can be tapped.
            activity.getOnBackPressedDispatcher().onBackPressed();
            AppDriver.waitFor(activity, R.id.effectsFragment);
        }
        // Checked after all four taps: a later tap replaced the Classic category that the first
        // tap stored with LIVE.
        assertEquals("LIVE", prefs.getString("SAVED_FILTER_CATEGORY", null));
    }

    @Test
    public void aDeniedCameraStaysOnEffectsWithTheMessage() throws Exception {
        // No permission is granted in this test, so the tap asks for the camera.
        MainActivity activity = openEffects();
        tapFirst(activity, R.id.rcvGlitchEffects);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the pending request as denied, using the request's own code and permission
        // names.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AppDriver.waitFor(activity, R.id.effectsFragment);
        assertEquals(activity.getString(R.string.camera_permission_needed), ShadowToast.getTextOfLatestToast());
    }
}
