/*
 * Exercises the paywall, opened either from home's VIP button or from the splash. The tests check
 * the prices from the billing catalogue, that continuing with the lifetime plan leaves premium
 * off, and that the close icon appears after its countdown and returns home. They also check that
 * the background video reaches the ready state and that back from a paywall opened by the splash
 * lands on home. openPaywallFromHome is the shared entry point for the first three tests.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.splash.SplashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BillingViewModel;

@RunWith(RobolectricTestRunner.class)
public class SubTest {
    /**
     * Clears the first-open flag first, so the launch lands on home instead of onboarding.
     */
    private static MainActivity openPaywallFromHome() throws Exception {
        AppDriver.setFirstOpen(false);
        MainActivity activity = AppDriver.start();
        AppDriver.waitFor(activity, R.id.homeFragment);
        activity.findViewById(R.id.btnVip).performClick();
        AppDriver.waitFor(activity, R.id.subFragment);
        return activity;
    }

    /**
     * Assumes the id names a TextView; any other view type throws ClassCastException.
     */
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStorePricesAndContinueLeavesTheUserUnpaid() throws Exception {
        MainActivity activity = openPaywallFromHome();
        // The prices fill in after the screen opens. Only the lifetime price is polled, so the
        // other two are expected to be set by the time it is.
        AppDriver.idleUntil(() -> !text(activity, R.id.tvLifetimePrice).isEmpty());
        // The weekly plan's paid phase after its free trial, the yearly plan, the one-time unlock.
        assertEquals("$4.99", text(activity, R.id.tv3DayPackPrice));
        // A price is its micros divided by a million and formatted in US dollars: 29_990_000 gives
        // 29.99, shown as $29.99, and a zero phase would read Free.
        assertEquals("$29.99", text(activity, R.id.tvAfterTrialPrice));
        assertEquals("$49.99", text(activity, R.id.tvLifetimePrice));

        activity.findViewById(R.id.lifetimePack).performClick();
        // The purchase flow ends cancelled, so the paywall must stay the current screen.
        activity.findViewById(R.id.btnContinue).performClick();
        AppDriver.waitFor(activity, R.id.subFragment);
        BillingViewModel billing = new ViewModelProvider(activity).get(BillingViewModel.class);
        // ViewModelProvider on the activity returns the instance held in the activity's store.
        // assertFalse unboxes the value, so a null state throws instead of passing.
        assertFalse(billing.billing.premiumState.getValue());
    }

    @Test
    public void closeShowsAfterTheCountdownAndReturnsWhereThePaywallWasOpened() throws Exception {
        MainActivity activity = openPaywallFromHome();
        View close = activity.findViewById(R.id.icClose);
        // The icon stays hidden while the countdown runs, and idleUntil keeps polling until it
        // shows.
        AppDriver.idleUntil(() -> close.getVisibility() == View.VISIBLE);
        // Once the close icon is visible, the countdown text must be gone and not merely hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tvXIconCountDown).getVisibility());
        close.performClick();
        AppDriver.waitFor(activity, R.id.homeFragment);
    }

    @Test
    public void theBackgroundVideoIsFoundAndPlays() throws Exception {
        MainActivity activity = openPaywallFromHome();
        Player player = ((PlayerView) activity.findViewById(R.id.videoPlayer)).getPlayer();
        // Either outcome ends the wait, so a failed load stops early and assertNull then reports
        // its error.
        AppDriver.idleUntil(() -> player.getPlaybackState() == Player.STATE_READY || player.getPlayerError() != null);
        assertNull(player.getPlayerError());
        assertEquals(Player.STATE_READY, player.getPlaybackState());
    }

    @Test
    public void backOnThePaywallFromTheSplashGoesOnHome() throws Exception {
        AppDriver.setFirstOpen(false);
        MainActivity activity = AppDriver.start();
        AppDriver.waitFor(activity, R.id.homeFragment);
        // A splash whose once-only flow has run opens the paywall, as with enable_sub_splash on.
        activity.navController.navigate(R.id.splashFragment);
        FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.appNavHost).getChildFragmentManager();
        // Runs the pending navigation so that the primary navigation fragment is the splash before
        // the cast.
        screens.executePendingTransactions();
        ((SplashFragment) screens.getPrimaryNavigationFragment()).setAdsRequested(true);
        activity.navController.navigate(R.id.action_splashFragment_to_subFragment);
        AppDriver.waitFor(activity, R.id.subFragment);
        // Back from this paywall must pass over the splash and return to home.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.waitFor(activity, R.id.homeFragment);
    }
}
