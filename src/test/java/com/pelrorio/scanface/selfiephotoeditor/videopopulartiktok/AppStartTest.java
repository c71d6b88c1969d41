/*
 * Checks how the app starts. An activity that is only created sits on the splash destination. A
 * fully set-up activity with first open turned off reaches home. From there the bottom bar moves
 * between effects, home and the camera, the bar is hidden on the camera, and back returns to home.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsIntoMainActivityOnTheSplash() {
        // Only create runs, so no navigation past the splash has happened yet and the start
        // destination is still current.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(activity.getApplication() instanceof TwsApplication);
        assertNotNull(activity.findViewById(R.id.appNavHost));
        assertEquals(R.id.splashFragment, AppDriver.currentId(activity));
        assertEquals("SplashFragment", activity.getCurrentFragmentName());
    }

    @Test
    public void theBottomBarReachesEffectsHomeAndTheCamera() throws Exception {
        // Home is expected only with the first-open flag written as false before the activity
        // starts.
        AppDriver.setFirstOpen(false);
        MainActivity activity = AppDriver.start();
        AppDriver.waitFor(activity, R.id.homeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavBar).getVisibility());

        activity.findViewById(R.id.btnEffects).performClick();
        AppDriver.waitFor(activity, R.id.effectsFragment);
        activity.findViewById(R.id.btnHome).performClick();
        AppDriver.waitFor(activity, R.id.homeFragment);
        activity.findViewById(R.id.btnCamera).performClick();
        AppDriver.waitFor(activity, R.id.cameraFragment);
        // The camera screen hides the bar entirely: GONE, not merely INVISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.bottomNavBar).getVisibility());

        // Back goes through the OnBackPressedDispatcher, the same path a system back press takes.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.waitFor(activity, R.id.homeFragment);
    }
}
