/*
 * Drives onboarding through MainActivity on a first open. One test pages with the main button
 * until home and checks that the first-open flag stays cleared across a second start. The other
 * test skips with a double tap.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalCache;

@RunWith(RobolectricTestRunner.class)
public class OnBoardTest {
    @Test
    public void nextThroughFourPagesThenGetStartedGoesHomeForGood() throws Exception {
        MainActivity activity = AppDriver.start();
        AppDriver.waitFor(activity, R.id.onBoardFragment);
        View next = activity.findViewById(R.id.btn_get_started);
        // Pages are indexed from 0, so the three clicks move the pager to items 1, 2 and 3, and
        // each click's change is checked before the next.
        for (int page = 1; page < 4; page++) {
            next.performClick();
            AppDriver.waitFor(activity, R.id.onBoardFragment);
            assertEquals(page, ((ViewPager2) activity.findViewById(R.id.slidePager)).getCurrentItem());
        }
        // On the last page, item 3, the same button reads Get started and skip is hidden as
        // INVISIBLE, which keeps its layout space.
        assertEquals("Get started", ((TextView) next).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_skip).getVisibility());
        next.performClick();
        AppDriver.waitFor(activity, R.id.homeFragment);
        // A fresh LocalCache reads the flag right after the fourth click, so the flag must already
        // be written by then.
        assertFalse(new LocalCache().isFirstOpen());

        // A second launch in the same test has to bypass onboarding, which shows that the cleared
        // flag outlives the first activity.
        MainActivity again = AppDriver.start();
        AppDriver.waitFor(again, R.id.homeFragment);
    }

    @Test
    public void skipGoesHomeEvenWhenTappedTwice() throws Exception {
        MainActivity activity = AppDriver.start();
        AppDriver.waitFor(activity, R.id.onBoardFragment);
        View skip = activity.findViewById(R.id.btn_skip);
        skip.performClick();
        // The second tap lands while the first one's navigation may still be pending, and the test
        // still expects to end on home.
        skip.performClick();
        AppDriver.waitFor(activity, R.id.homeFragment);
    }
}
