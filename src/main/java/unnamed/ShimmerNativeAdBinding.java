package unnamed;

import android.view.View;

/** The shimmer placeholder of a native ad card. */
public class ShimmerNativeAdBinding {
    public final View shimmerLayout;

    ShimmerNativeAdBinding(View shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    public static ShimmerNativeAdBinding bind(View view) {
        return new ShimmerNativeAdBinding(view);
    }
}
