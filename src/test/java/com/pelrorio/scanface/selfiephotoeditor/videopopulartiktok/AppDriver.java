package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import androidx.navigation.NavDestination;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database.AppDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

    /** Starts on home with a fresh database, captures with the camera and saves the result. */
    static MainActivity captureAndSave() throws InterruptedException {
        return captureAndSave(R.id.btnCapture);
    }

    static MainActivity captureAndSave(int button) throws InterruptedException {
        MainActivity activity = capture(button);
        activity.findViewById(R.id.btnSave).performClick();
        waitFor(activity, R.id.detailAfterResultFragment);
        return activity;
    }

    /** Starts on home with a fresh database and captures with the camera's button: on the result. */
    static MainActivity capture(int button) throws InterruptedException {
        useDeviceStorage();
        setFirstOpen(false);
        MainActivity activity = start();
        waitFor(activity, R.id.homeFragment);
        // A fresh database here: an earlier test's background work may have opened its own.
        AppDatabase.INSTANCE = null;
        activity.findViewById(R.id.btnCamera).performClick();
        waitFor(activity, R.id.cameraFragment);
        activity.findViewById(button).performClick();
        waitFor(activity, R.id.resultFragment);
        return activity;
    }

    /** As on a device, the public Download folder lies in external storage (FileProvider's root). */
    static void useDeviceStorage() {
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
    }

    /** Runs the main looper, waiting for background work, until the destination is reached. */
    static void waitFor(MainActivity activity, int destinationId) throws InterruptedException {
        idleUntil(() -> currentId(activity) == destinationId);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(activity.getResources().getResourceEntryName(destinationId),
                activity.getResources().getResourceEntryName(currentId(activity)));
    }

    /** Runs the main looper, waiting for background work, until done holds (at most 100 rounds). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
    }

    static int currentId(MainActivity activity) {
        NavDestination destination = activity.navController.getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }
}
