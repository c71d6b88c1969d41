/*
 * Tests the screen reached after a capture is saved: the first share option and the scan-more
 * button. Sharing is checked twice. The first time, no app handles that option's package. The
 * second time, a fake activity in that package with an image ACTION_SEND filter has been
 * registered.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailAfterResultTest {
    @Test
    public void aShareClickSendsTheSavedFileToThatPlatformOrToAnyAppWithoutIt() throws Exception {
        MainActivity activity = AppDriver.captureAndSave();
        RecyclerView platforms = activity.findViewById(R.id.rcvShareOptions);
        // Nothing handles the option's package yet, so the chooser's inner intent carries no
        // package and any app may take it.
        platforms.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(open.getPackage());

        // A fake activity under the package the first share option targets; only its existence and
        // its filter matter.
        ComponentName tiktok = new ComponentName("com.ss.android.ugc.trill", "Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // CATEGORY_DEFAULT lets the filter match implicit ACTION_SEND lookups.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(tiktok);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(tiktok, filter);
        platforms.getChildAt(0).performClick();
        // Each click starts an activity, and getNextStartedActivity consumes one at a time, so
        // this call reads the second click's chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.ss.android.ugc.trill", send.getPackage());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content Uri under the app's file provider authority.
        assertEquals("com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.fileprovider", stream.getAuthority());
        assertEquals("Share to Tiktok", chooser.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void scanMoreGoesBackToTheCamera() throws Exception {
        MainActivity activity = AppDriver.captureAndSave();
        activity.findViewById(R.id.btnScanMore).performClick();
        AppDriver.waitFor(activity, R.id.cameraFragment);
    }
}
