/*
 * Checks where the splash sends each launch: onboarding on a first open, and home once the
 * first-open flag is false.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void firstOpenGoesToOnboarding() throws Exception {
        MainActivity activity = AppDriver.start();
        AppDriver.waitFor(activity, R.id.onBoardFragment);
    }

    @Test
    public void laterOpenGoesHome() throws Exception {
        // The flag is set before the activity starts, so the launch already sees it.
        AppDriver.setFirstOpen(false);
        MainActivity activity = AppDriver.start();
        AppDriver.waitFor(activity, R.id.homeFragment);
    }
}
