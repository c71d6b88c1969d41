package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
    public void aShareClickSendsTheSavedFileToThatPlatform() throws Exception {
        MainActivity activity = AppDriver.captureAndSave();
        RecyclerView platforms = activity.findViewById(R.id.rcvShareOptions);
        platforms.getChildAt(0).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.ss.android.ugc.trill", send.getPackage());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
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
