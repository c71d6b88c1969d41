package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * The interstitial ads before an action. No ad network is here, so no ad loads: the action goes
 * on at once.
 */
public final class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String screen, String placement, Runnable onDone) {
        Log.i("InterstitialAdManager", "no interstitial for " + screen + "/" + placement);
        onDone.run();
    }

    public void showInterstitial(Activity activity, String screen, String placement, Runnable onDone) {
        show(activity, screen, placement, onDone);
    }
}
