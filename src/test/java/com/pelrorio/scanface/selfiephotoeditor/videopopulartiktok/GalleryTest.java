/*
 * Exercises the gallery after one real capture has been saved. A second row is added straight to
 * the database, and the test checks that it shows as a second cell. Long-press and delete must
 * then remove that row and its file, and a tap on a cell must open the detail screen. The row is
 * inserted on AppDatabase's own executor, and the test waits for the insert to finish before
 * opening the gallery.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database.AppDatabase;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import unnamed.GalleryEntity;
import unnamed.ResultHolder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    @Test
    public void twoSavedItemsShowAndDeletingOneRemovesItsFileAndRow() throws Exception {
        MainActivity activity = AppDriver.captureAndSave();
        // The saved photo's thumbnail; its folder also receives the copy.
        File first = new File(((GalleryItem) ResultHolder.currentItem.get()).getThumbPath());
        File second = new File(first.getParentFile(), "second.jpg");
        // A real second file, so the test can see that deleting its row deletes the file too.
        Files.copy(first.toPath(), second.toPath());
        AppDatabase database = AppDatabase.executor.getInstance(activity);
        // get blocks until the insert on the database executor finishes and rethrows any failure
        // it raised.
        AppDatabase.executor.executor.submit(() -> database.getGalleryDao()
                .insert(new GalleryEntity(0, null, GalleryItemType.PHOTO, second.getPath()))).get();

        activity.findViewById(R.id.btnGallery).performClick();
        AppDriver.waitFor(activity, R.id.galleryFragment);
        RecyclerView grid = activity.findViewById(R.id.rcvGallery);
        // Cells appear only after the list loads and lays out, so the test polls until both are
        // there.
        AppDriver.idleUntil(() -> grid.getChildCount() == 2);
        assertEquals(2, grid.getAdapter().getItemCount());

        // The first cell holds the copied item: the delete below removes second.jpg and keeps the
        // original.
        grid.getChildAt(0).performLongClick();
        // Runs the main looper's queued work so the long-press can show the options bar.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.options).getVisibility());
        activity.findViewById(R.id.btnDelete).performClick();
        // The delete runs only once the dialog's confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        AppDriver.idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertFalse(second.exists());
        assertTrue(first.exists());
        // Reads the gallery table directly: exactly one row must remain, and it must point at the
        // original thumbnail.
        try (Cursor rows = database.getOpenHelper().getReadableDatabase().query("SELECT thumbPath FROM gallery")) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(first.getPath(), rows.getString(0));
        }
        // Selection ends after the delete, which hides the options again.
        assertEquals(View.GONE, activity.findViewById(R.id.options).getVisibility());
    }

    @Test
    public void openingAnItemShowsItInDetail() throws Exception {
        MainActivity activity = AppDriver.captureAndSave();
        activity.findViewById(R.id.btnGallery).performClick();
        AppDriver.waitFor(activity, R.id.galleryFragment);
        RecyclerView grid = activity.findViewById(R.id.rcvGallery);
        // A single cell, because this test's save is the only gallery item.
        AppDriver.idleUntil(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        AppDriver.waitFor(activity, R.id.detailInGalleryFragment);
        ImageView image = activity.findViewById(R.id.ivImage);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
    }
}
