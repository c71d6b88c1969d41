/*
 * Drives real captures through the camera screen and inspects what ResultHolder keeps. It checks a
 * photo's pixels under a colour filter, the saved MP4 of a recording, and whether five effect
 * settings each give a different picture. Effects are chosen by writing TimeWarpPrefs keys after
 * home is reached and before the camera opens; these are the same keys the effects screen saves.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.Picture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import unnamed.ResultHolder;

/**
 * Native graphics give real Bitmap pixels, which the getPixel and sameAs checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {
    @Test
    public void aScanCaptureReachesTheResultWithThePicture() throws Exception {
        AppDriver.setFirstOpen(false);
        MainActivity activity = AppDriver.start();
        AppDriver.waitFor(activity, R.id.homeFragment);
        // A Classic scan combined with the Mono colour filter.
        activity.getSharedPreferences("TimeWarpPrefs", 0).edit().putString("SAVED_FILTER_CATEGORY", "Classic")
                .putString("SAVED_COLOR_FILTER", "Mono").commit();
        activity.findViewById(R.id.btnCamera).performClick();
        AppDriver.waitFor(activity, R.id.cameraFragment);

        activity.findViewById(R.id.btnCapture).performClick();
        AppDriver.waitFor(activity, R.id.resultFragment);
        assertEquals(GalleryItemType.PHOTO, ResultHolder.itemType.get());
        Bitmap picture = (Bitmap) ResultHolder.bitmap.get();
        // The picture is 320 pixels high, so rows 2 and 317 lie near its top and bottom edges.
        assertEquals(320, picture.getHeight());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivImage).getVisibility());
        // Column 5 is sampled at rows 2 and 317. For a pixel p, (p >> 16) & 255 is its red channel
        // and p & 255 is its blue channel.
        int top = picture.getPixel(5, 2);
        int bottom = picture.getPixel(5, 317);
        // Mono: grey pixels; the scan froze the top and the bottom from frames far apart.
        assertEquals((top >> 16) & 255, top & 255);
        assertNotEquals(top, bottom);
    }

    @Test
    public void aSavedVideoIsAnMp4OfTheScanFramesInTheGallery() throws Exception {
        // Records rather than taking a single shot, then saves the recording into the gallery
        // through the result screen.
        AppDriver.captureAndSave(R.id.btnRecord);
        GalleryItem item = (GalleryItem) ResultHolder.currentItem.get();
        assertEquals(GalleryItemType.VIDEO, item.getType());
        File video = new File(item.getVideoPath());
        assertEquals("TimeWarpScanGallery", video.getParentFile().getName());
        assertTrue(new File(item.getThumbPath()).length() > 0);
        // After the save, the temporary recording path held in ResultHolder no longer exists as a
        // file.
        assertFalse(new File((String) ResultHolder.videoPath.get()).exists());
        // jcodec decodes the saved file frame by frame; getNativeFrame returns null after the last
        // frame, which ends the loop.
        FrameGrab grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(video));
        int frames = 0;
        for (Picture picture = grab.getNativeFrame(); picture != null; picture = grab.getNativeFrame()) {
            assertEquals(240, picture.getWidth());
            frames++;
        }
        assertEquals(17, frames);
    }

    @Test
    public void eachScanAndWarpEffectMakesItsOwnPicture() throws Exception {
        // Each pair is a scan category and a SAVED_WARP_FILTER value: three categories with
        // "TRUE", then LIVE with two named warps.
        String[][] effects = {{"LIVE", "TRUE"}, {"Classic", "TRUE"}, {"Flow", "TRUE"}, {"LIVE", "Vortex"}, {"LIVE", "Zoom"}};
        Bitmap[] pictures = new Bitmap[effects.length];
        // Builds a fresh activity for each effect and compares its picture with every earlier one,
        // so any two equal results fail with both pairs named in the message.
        for (int i = 0; i < effects.length; i++) {
            AppDriver.setFirstOpen(false);
            MainActivity activity = AppDriver.start();
            AppDriver.waitFor(activity, R.id.homeFragment);
            activity.getSharedPreferences("TimeWarpPrefs", 0).edit().putString("SAVED_FILTER_CATEGORY", effects[i][0])
                    .putString("SAVED_WARP_FILTER", effects[i][1]).commit();
            activity.findViewById(R.id.btnCamera).performClick();
            AppDriver.waitFor(activity, R.id.cameraFragment);
            activity.findViewById(R.id.btnCapture).performClick();
            AppDriver.waitFor(activity, R.id.resultFragment);
            pictures[i] = (Bitmap) ResultHolder.bitmap.get();
            // For i = 3, LIVE/Vortex is checked against the three category pictures taken before
            // it.
            for (int j = 0; j < i; j++) {
                assertFalse(effects[i][0] + "/" + effects[i][1] + " as " + effects[j][0] + "/" + effects[j][1], pictures[i].sameAs(pictures[j]));
            }
        }
    }
}
