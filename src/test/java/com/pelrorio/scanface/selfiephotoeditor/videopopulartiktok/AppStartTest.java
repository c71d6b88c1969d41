package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsIntoMainActivityOnTheSplash() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        assertTrue(activity.getApplication() instanceof TwsApplication);
        assertNotNull(activity.findViewById(R.id.appNavHost));
        assertEquals(R.id.splashFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("SplashFragment", activity.getCurrentFragmentName());
    }
}
