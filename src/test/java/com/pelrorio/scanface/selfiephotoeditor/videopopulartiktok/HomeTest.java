/*
 * Checks the home screen's shipped video rows and the player they open. A tap records which video
 * plays and in which list, the pager plays only its current page, and back leaves the player. The
 * gallery row lists saved work, and try-on stores the tapped video's effect before opening the
 * camera. pagePlayer reaches into the pager's inner RecyclerView to read the Player attached to a
 * page's PlayerView.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.PlayingVideo;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.VideoType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PlayingVideoHolder;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static MainActivity openHome() throws Exception {
        AppDriver.setFirstOpen(false);
        MainActivity activity = AppDriver.start();
        AppDriver.waitFor(activity, R.id.homeFragment);
        return activity;
    }

    @Test
    public void showsTheShippedVideosPerCategoryAndATapPlaysThatVideo() throws Exception {
        MainActivity activity = openHome();
        RecyclerView trending = activity.findViewById(R.id.rcv_trending_videos);
        // Twelve trending videos, against two in each of the six category rows.
        assertEquals(12, trending.getAdapter().getItemCount());
        int[] lists = {R.id.rcv_animal, R.id.rcv_funny, R.id.rcv_miraclebody, R.id.rcv_light, R.id.rcv_halloween, R.id.rcv_valentine};
        for (int list : lists) {
            assertEquals(2, ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount());
        }
        RecyclerView animals = activity.findViewById(R.id.rcv_animal);
        // Position 1 in the animal row, so the player should start on the second animal video.
        animals.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.waitFor(activity, R.id.videoPlayerFragment);
        // A category tap keeps the category in PlayingVideo, whereas a trending tap passes null
        // (see VideoClickHandler).
        assertEquals(new PlayingVideo(VideoType.ANIMAL, 1), PlayingVideoHolder.current.get());
        // Page 1 is animal_2, so the player's pages follow the same order as the row.
        assertEquals("file:///android_asset/videos/animal_2.mp4", pagePlayer(activity, 1).getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void thePlayerPlaysTheCurrentPageOnlyAndBackReturnsHome() throws Exception {
        MainActivity activity = openHome();
        RecyclerView funny = activity.findViewById(R.id.rcv_funny);
        funny.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.waitFor(activity, R.id.videoPlayerFragment);
        // Page 0 is both the tapped page and the current one, so its player is set to play.
        assertTrue(pagePlayer(activity, 0).getPlayWhenReady());

        ((ViewPager2) activity.findViewById(R.id.videoPager)).setCurrentItem(1, false);
        // waitFor also idles the main looper for a second, which lets the page change reach every
        // page's listener.
        AppDriver.waitFor(activity, R.id.videoPlayerFragment);
        assertEquals("file:///android_asset/videos/funny_2.mp4", pagePlayer(activity, 1).getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(pagePlayer(activity, 1).getPlayWhenReady());
        // The old page's listener turned its play flag off when the current page moved to 1.
        assertFalse(pagePlayer(activity, 0).getPlayWhenReady());

        activity.findViewById(R.id.btnBack).performClick();
        AppDriver.waitFor(activity, R.id.homeFragment);
    }

    @Test
    public void theGalleryRowShowsTheSavedWorkAndATapOpensIt() throws Exception {
        // A save in an earlier activity leaves one gallery item before home is opened again.
        AppDriver.captureAndSave();
        MainActivity activity = openHome();
        RecyclerView gallery = activity.findViewById(R.id.rcvGallery);
        // The gallery row's adapter is set and filled later, so the test polls for both an adapter
        // and at least one item.
        AppDriver.idleUntil(() -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() > 0);
        assertEquals(1, gallery.getAdapter().getItemCount());
        gallery.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppDriver.waitFor(activity, R.id.detailInGalleryFragment);
    }

    @Test
    public void tryOnTheSecondVideoSavesItsEffectForTheCamera() throws Exception {
        // Granted up front so try-on goes to the camera rather than to a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        MainActivity activity = openHome();
        ((RecyclerView) activity.findViewById(R.id.rcv_animal)).findViewHolderForAdapterPosition(1).itemView.performClick();
        AppDriver.waitFor(activity, R.id.videoPlayerFragment);
        activity.findViewById(R.id.btnTry).performClick();
        AppDriver.waitFor(activity, R.id.cameraFragment);
        SharedPreferences prefs = activity.getSharedPreferences("TimeWarpPrefs", 0);
        // The second animal video's effect is stored as a Flow scan in the horizontal direction.
        assertEquals("Flow", prefs.getString("SAVED_FILTER_CATEGORY", null));
        assertEquals("horizontal", prefs.getString("SAVED_SCAN_DIRECTION", null));
    }

    /**
     * ViewPager2's first child is its internal RecyclerView. The page must be laid out, or
     * findViewHolderForAdapterPosition returns null.
     */
    private static Player pagePlayer(MainActivity activity, int page) {
        ViewPager2 pager = activity.findViewById(R.id.videoPager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return ((PlayerView) pages.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.playerView)).getPlayer();
    }
}
