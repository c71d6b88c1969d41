package unnamed;

import android.view.View;

/** The shimmer placeholder of a native ad card (see ShimmerNativeAdBinding). */
public final class ShimmerBinding extends ShimmerNativeAdBinding {
    private ShimmerBinding(View shimmerLayout) {
        super(shimmerLayout);
    }

    public static ShimmerBinding bind(View view) {
        return new ShimmerBinding(view);
    }
}
