package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.banner.BannerAdView;

/** A screen's banner ad. No ad network is here, so no banner loads and its place hides. */
public final class BannerManager {
    public BannerLoader loader;
    public BannerAdView bannerView;

    public BannerManager(Activity activity) {
    }

    public void load(FrameLayout container, String screen, String placement) {
        container.setVisibility(View.GONE);
    }

    public void loadBanner(FrameLayout container, String screen, String placement) {
        load(container, screen, placement);
    }
}
