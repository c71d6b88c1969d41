/*
 * Checks the result screen after a capture. Saving writes a non-empty image into a
 * TimeWarpScanGallery folder and exactly one matching gallery row. A retake followed by back
 * returns to home.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database.AppDatabase;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import unnamed.ResultHolder;

/**
 * Native graphics makes bitmaps hold real pixels, so drawing and compressing a capture can give a
 * file with content.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultTest {
    @Test
    public void savingACapturedPhotoWritesTheFileAndOneGalleryRow() throws Exception {
        MainActivity activity = AppDriver.captureAndSave();
        GalleryItem item = (GalleryItem) ResultHolder.currentItem.get();
        File saved = new File(item.getThumbPath());
        // File.length() is also 0 for a missing file, so this checks that the file exists as well.
        assertTrue(saved.length() > 0);
        assertEquals("TimeWarpScanGallery", saved.getParentFile().getName());
        // Raw SQL through the open helper reads the table as stored, and the try block closes the
        // cursor.
        try (Cursor rows = AppDatabase.executor.getInstance(activity).getOpenHelper().getReadableDatabase()
                .query("SELECT thumbPath, type FROM gallery")) {
            // Exactly one row means the save added no duplicate entry.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(saved.getPath(), rows.getString(0));
            assertEquals("PHOTO", rows.getString(1));
        }
    }

    @Test
    public void backAfterARetakeGoesWhereTheCameraWasOpened() throws Exception {
        // The camera is opened from home with btnCapture. After Retry reopens the camera, back
        // must land on home and not on the discarded result.
        MainActivity activity = AppDriver.capture(R.id.btnCapture);
        activity.findViewById(R.id.btnRetry).performClick();
        AppDriver.waitFor(activity, R.id.cameraFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.waitFor(activity, R.id.homeFragment);
    }
}
