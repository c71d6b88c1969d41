/*
 * Replays a scripted session against MainActivity and reports each screen. run builds the step
 * list with a leading start that is never performed, and hands each later step to perform. Only
 * for steps that perform accepts does run settle the app, report through collect, dialog and
 * describe, and save a PNG. perform and the report both look in a showing dialog before the
 * activity. settle relies on busy to tell when worker threads are done.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host here: launches MainActivity from the launcher
 * intent, then gives the user's gestures named in -Dtaps (space-separated), one after the other:
 * ID taps that view (or its nearest ancestor with a click listener), ID#N the N-th such view as
 * drawn, long:ID a long press, swipe:ID a pager's next page or a pull to refresh, back the system
 * back (to a showing dialog first), allow / deny the answer to the app's last permission
 * request. After the start and after each step, once the app's background work has ended, it
 * prints the current destination, the visible texts (a showing dialog's too), the lists' item
 * counts, the toast and the intents started, and saves a screenshot to target/screens/.
 * Run: mvn test -Dtest=Start -Dtaps="btnEffects imgEffect#2 allow".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Set once in run, and used by perform for lookups, back and permission answers.
     */
    private MainActivity activity;
    /**
     * The last permission request that got an answer, compared by identity so that one request is
     * never answered twice.
     */
    private ShadowActivity.PermissionsRequest answered;

    @Test
    public void run() throws Exception {
        AppDriver.useDeviceStorage();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok", MainActivity.class.getName());
        // setup() takes the activity through create, start and resume to a visible window, so
        // views can be found and drawn.
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        List<String> steps = new ArrayList<>();
        steps.add("start");
        // After trim, only an empty property yields an empty token, and the check drops it,
        // leaving just start.
        for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
            if (!step.isEmpty()) {
                steps.add(step);
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        String toast = null;
        for (int i = 0; i < steps.size(); i++) {
            String step = steps.get(i);
            // Step 0 is only reported. A refused step prints its reason and gets neither report
            // nor screenshot, but its index still counts in later file names.
            if (i > 0 && !perform(step)) {
                continue;
            }
            // Settling first lets navigation, posted work and background loads finish, so the
            // report shows the screen the step leads to.
            settle();
            NavDestination destination = activity.navController.getCurrentDestination();
            // Prints the destination's resource entry name, or none before the graph has a
            // destination.
            System.out.println("== " + step + " -> " + (destination == null ? "none" : activity.getResources().getResourceEntryName(destination.getId())));
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            List<String> lists = new ArrayList<>();
            collect(root, texts, lists);
            System.out.println("   texts: " + texts);
            Dialog dialog = dialog();
            if (dialog != null) {
                List<String> dialogTexts = new ArrayList<>();
                // Dialog lists share the activity's list, so their counts print on the same lists
                // line.
                collect(dialog.getWindow().getDecorView(), dialogTexts, lists);
                System.out.println("   dialog: " + dialogTexts);
            }
            if (!lists.isEmpty()) {
                System.out.println("   lists: " + String.join(" ", lists));
            }
            // A toast is printed only when its text differs from the last one printed. The latest
            // toast stays latest across steps, so without this check it would repeat on every
            // report, though a new toast with the same text is also hidden.
            if (ShadowToast.getLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast)) {
                toast = ShadowToast.getTextOfLatestToast();
                System.out.println("   toast: " + toast);
            }
            // Each call removes the intent it returns, so the loop drains every activity started
            // since the last report and prints none twice.
            for (Intent started = shadowOf(activity).getNextStartedActivity(); started != null; started = shadowOf(activity).getNextStartedActivity()) {
                System.out.println("   started: " + describe(started));
                // A chooser wraps the real intent in EXTRA_INTENT, which is described on its own
                // line.
                if (Intent.ACTION_CHOOSER.equals(started.getAction())) {
                    System.out.println("     with: " + describe(started.getParcelableExtra(Intent.EXTRA_INTENT)));
                }
            }
            // Bitmap.createBitmap rejects a zero width or height, so a root that isn't laid out
            // yet still gets a 1 by 1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            // Characters other than letters, digits, _, # and - become _, so step 3
            // long:imgEffect#2 is saved as 03-long_imgEffect#2.png.
            File png = new File(dir, String.format("%02d-%s.png", i, step.replaceAll("[^A-Za-z0-9_#-]", "_")));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + png);
        }
    }

    /** Gives one gesture; false (with the reason printed) when there is nothing to give it to. */
    private boolean perform(String step) throws Exception {
        // back, allow and deny are matched before the id parsing below, so a view whose id has one
        // of these names can't be tapped.
        if (step.equals("back")) {
            // As the system does: a showing dialog gets the back first (and cancels), else the activity.
            Dialog dialog = dialog();
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
            return true;
        }
        if (step.equals("allow") || step.equals("deny")) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // There is nothing to answer when no request was made or when the latest request
            // already got its answer.
            if (request == null || request == answered) {
                System.out.println("no permission request is pending");
                return false;
            }
            answered = request;
            boolean allow = step.equals("allow");
            if (allow) {
                // Granting or denying at the application level makes later permission checks agree
                // with the answer given.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            } else {
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(request.requestedPermissions);
            }
            int[] results = new int[request.requestedPermissions.length];
            // Every permission in the request gets the same result; for example, two requested
            // permissions with deny give two PERMISSION_DENIED entries.
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            // As the system's permission screen answers: its result goes back through the activity.
            Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
            // The method isn't public API, so it is called by reflection with the request's own
            // code.
            ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                    ReflectionHelpers.ClassParameter.from(int.class, request.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
            return true;
        }
        // Parses GESTURE:NAME#N. For example, long:imgEffect#2 gives gesture long, id imgEffect
        // and n 2. btnEffects gives tap, btnEffects and 1, since indexOf returns -1 and
        // substring(0) keeps the whole step. A non-numeric N throws NumberFormatException.
        String gesture = step.contains(":") ? step.substring(0, step.indexOf(':')) : "tap";
        String name = step.substring(step.indexOf(':') + 1);
        int n = name.contains("#") ? Integer.parseInt(name.substring(name.indexOf('#') + 1)) : 1;
        String id = name.contains("#") ? name.substring(0, name.indexOf('#')) : name;
        // getIdentifier returns 0 for an unknown name, which leaves found empty and refuses the
        // step.
        int viewId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        List<View> found = new ArrayList<>();
        Dialog dialog = dialog();
        // The activity is searched only when the showing dialog has no match, so #N always counts
        // within one window.
        if (dialog != null && viewId != 0) {
            find(dialog.getWindow().getDecorView(), viewId, found);
        }
        if (found.isEmpty() && viewId != 0) {
            find(activity.getWindow().getDecorView(), viewId, found);
        }
        // Too few matches for N refuses the step; for example, #3 when only two such views are
        // shown.
        if (found.size() < n) {
            System.out.println("no view with id " + name + " on this screen");
            return false;
        }
        View view = found.get(n - 1);
        if (gesture.equals("swipe")) {
            // Each swipe moves one page forward from the pager's current item.
            if (view instanceof ViewPager2) {
                ((ViewPager2) view).setCurrentItem(((ViewPager2) view).getCurrentItem() + 1);
            } else if (view instanceof SwipeRefreshLayout) {
                // setRefreshing(true) shows the spinner but doesn't call the listener, so the
                // private mListener is read by reflection and called as a real pull would call it.
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout) view).setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
            } else {
                System.out.println(name + " can't be swiped");
                return false;
            }
            return true;
        }
        boolean longPress = gesture.equals("long");
        View target = view;
        // Climbs from the view toward the root until a view takes the gesture; for example, a
        // label inside a clickable row reaches the row.
        while (!(longPress ? target.isLongClickable() : target.hasOnClickListeners()) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        // With no such ancestor, the view itself gets the gesture, which may then do nothing.
        if (!(longPress ? target.isLongClickable() : target.hasOnClickListeners())) {
            target = view;
        }
        // The step is refused if either the found view or the view receiving the gesture is
        // disabled.
        if (!target.isEnabled() || !view.isEnabled()) {
            System.out.println(name + " is disabled");
            return false;
        }
        if (longPress) {
            target.performLongClick();
        } else {
            target.performClick();
        }
        return true;
    }

    /**
     * Runs the main looper on the app's clock, then waits in real time (at most 10 s) until the
     * app's background threads are done and the looper has nothing left to run.
     */
    private static void settle() throws InterruptedException {
        // Advances the app clock by 5 s at once, running delayed posts such as timers that fall
        // due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // The deadline is in real time, because background threads run on the wall clock.
        long end = System.currentTimeMillis() + 10_000;
        // Three quiet rounds in a row end the wait, and any busy thread or queued message resets
        // the count. Each round also advances the app clock by 500 ms and sleeps 20 ms so workers
        // can progress. Reaching the deadline simply returns, without an error.
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            quiet = busy() || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    /** Whether a worker thread (coroutines, Room, an executor) is running. */
    private static boolean busy() {
        // Only RUNNABLE threads count, so an idle pool thread waiting for work is not busy, and
        // the calling thread is excluded. The prefixes match Kotlin's default coroutine
        // dispatcher, the architecture components' disk IO threads and the default names of
        // Executors' threads.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (thread.getState() == Thread.State.RUNNABLE && thread != Thread.currentThread()
                    && (name.startsWith("DefaultDispatcher") || name.startsWith("arch_disk_io") || name.startsWith("pool-"))) {
                return true;
            }
        }
        return false;
    }

    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is considered, and only while it is showing, so an older dialog
        // still open behind it is not seen.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The shown views with this id, in the order they are drawn. */
    private static void find(View view, int id, List<View> found) {
        // isShown also checks every ancestor, so each hidden subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        // The view is checked before its children, so a parent precedes its descendants in the #N
        // count, and siblings follow child order.
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), id, found);
            }
        }
    }

    private static String describe(Intent intent) {
        // The stream extra shows a shared file's URI; an intent with no extras gives null.
        Object stream = intent.getExtras() == null ? null : intent.getExtras().get(Intent.EXTRA_STREAM);
        return "action=" + intent.getAction() + " type=" + intent.getType() + " package=" + intent.getPackage()
                + " data=" + intent.getData() + " stream=" + stream;
    }

    private static void collect(View view, List<String> texts, List<String> lists) {
        // INVISIBLE and GONE views are left out, together with everything below them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // -1 marks a view that is not a pager or RecyclerView, or one with no adapter yet, while
        // an empty list still reports 0.
        int count = view instanceof ViewPager2 && ((ViewPager2) view).getAdapter() != null ? ((ViewPager2) view).getAdapter().getItemCount()
                : view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null ? ((RecyclerView) view).getAdapter().getItemCount() : -1;
        // Lists without an id can't be named and are skipped.
        if (count >= 0 && view.getId() != View.NO_ID) {
            try {
                lists.add(view.getResources().getResourceEntryName(view.getId()) + "=" + count);
            } catch (Resources.NotFoundException e) {
                // A list that the library names itself (a pager's own list).
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, lists);
            }
        }
    }
}
