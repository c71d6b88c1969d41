/*
 * Stand-in for the Yandex Mobile Ads banner view, which no registry here serves: it shows no ad.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.View;

public final class BannerAdView extends View {
    public BannerAdView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
