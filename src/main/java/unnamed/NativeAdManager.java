package unnamed;

import android.content.Context;
import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The native ad cards. No ad network is here, so no ad loads: the card's placeholder stops and
 * the card hides.
 */
public class NativeAdManager {
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    public void loadNativeAd(Context context, int admobLayout, int yandexLayout, View frame, View card, ShimmerFrameLayout shimmer,
            String screen, String placement) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        frame.setVisibility(View.GONE);
        card.setVisibility(View.GONE);
    }
}
