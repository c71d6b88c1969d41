package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavDestination;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here: launches MainActivity from the launcher
 * intent, then taps the views named in -Dtaps (ids, space-separated), one after the other. After
 * the start and after each tap it prints the current destination and the visible texts, and saves
 * a screenshot to target/screens/. Run: mvn test -Dtest=Start -Dtaps="btnEffects btnHome".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok", MainActivity.class.getName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        List<String> steps = new ArrayList<>();
        steps.add("start");
        for (String id : System.getProperty("taps", "").trim().split("\\s+")) {
            if (!id.isEmpty()) {
                steps.add(id);
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 0; i < steps.size(); i++) {
            String step = steps.get(i);
            if (i > 0) {
                int viewId = activity.getResources().getIdentifier(step, "id", activity.getPackageName());
                View view = viewId == 0 ? null : activity.findViewById(viewId);
                if (view == null) {
                    System.out.println("no view with id " + step + " on this screen");
                    continue;
                }
                view.performClick();
            }
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
            NavDestination destination = activity.navController.getCurrentDestination();
            System.out.println("== " + step + " -> " + (destination == null ? "none" : activity.getResources().getResourceEntryName(destination.getId())));
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("   texts: " + texts);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File png = new File(dir, String.format("%02d-%s.png", i, step));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + png);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
