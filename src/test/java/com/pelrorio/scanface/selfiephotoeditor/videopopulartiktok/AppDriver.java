package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.navigation.NavDestination;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** Starts the app as the launcher does and lets its clock and its background work run. */
final class AppDriver {
    private AppDriver() {
    }

    static void setFirstOpen(boolean firstOpen) {
        RuntimeEnvironment.getApplication().getSharedPreferences("local_cache", Context.MODE_PRIVATE)
                .edit().putBoolean("first_open", firstOpen).commit();
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Runs the main looper, waiting for background work, until the destination is reached. */
    static void waitFor(MainActivity activity, int destinationId) throws InterruptedException {
        for (int i = 0; i < 100 && currentId(activity) != destinationId; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(activity.getResources().getResourceEntryName(destinationId),
                activity.getResources().getResourceEntryName(currentId(activity)));
    }

    static int currentId(MainActivity activity) {
        NavDestination destination = activity.navController.getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }
}
