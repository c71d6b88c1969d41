/*
 * Holds the effects screen's views in mutable fields typed as plain View, and callers cast them as
 * needed. titles() builds a fresh array on each call. Its indexes 0 to 3 are the tab codes that
 * the click listener and the scroll callback pass to selectTab.
 */
package unnamed;

import android.view.View;

/** The effects screen's views. */
public final class FragmentEffectsBinding {
    public View adCard1;
    public View adCard2;
    public View adFrame1;
    public View adFrame2;
    public View appBarLayout;
    public View btnQuestion;
    public View btnVip;
    public View layoutHeader;
    public View nestedScrollView;
    public View rcvColorEffects;
    public View rcvGlitchEffects;
    public View rcvScanEffects;
    public View rcvWarpEffects;
    public ShimmerNativeAdBinding shimmerNativeAd1;
    public ShimmerNativeAdBinding shimmerNativeAd2;
    public View tabColor;
    public View tabGlitch;
    public View tabScan;
    public View tabWarp;
    public View tvTitleColor;
    public View tvTitleGlitch;
    public View tvTitleScan;
    public View tvTitleWarp;

    /** The list titles in tab order: scan, warp, glitch, colour. */
    public View[] titles() {
        return new View[]{tvTitleScan, tvTitleWarp, tvTitleGlitch, tvTitleColor};
    }
}
