/*
 * Holds the layout root and fourteen named views as final fields typed only as View, and callers
 * cast each one to its concrete type. The fields are set once by the constructor and never change.
 */
package unnamed;

import android.view.View;

/** The paywall's views. */
public final class FragmentSubBinding {
    public final View root;
    public final View btnContinue;
    public final View cancelSelect;
    public final View icClose;
    public final View lifetimePack;
    public final View rcvBenefits;
    public final View threeDayPack;
    public final View trialPack;
    public final View tv3DayPackPrice;
    public final View tvAfterTrialPrice;
    public final View tvLifetimePrice;
    public final View tvPolicyLink;
    public final View tvPolicyText;
    public final View tvXIconCountDown;
    public final View videoPlayer;

    /**
     * All fifteen parameters are View, so the compiler cannot catch swapped arguments. After root,
     * they follow the alphabetical order of the field names, and every call must keep that order.
     */
    public FragmentSubBinding(View root, View btnContinue, View cancelSelect, View icClose, View lifetimePack, View rcvBenefits,
            View threeDayPack, View trialPack, View tv3DayPackPrice, View tvAfterTrialPrice, View tvLifetimePrice,
            View tvPolicyLink, View tvPolicyText, View tvXIconCountDown, View videoPlayer) {
        this.root = root;
        this.btnContinue = btnContinue;
        this.cancelSelect = cancelSelect;
        this.icClose = icClose;
        this.lifetimePack = lifetimePack;
        this.rcvBenefits = rcvBenefits;
        this.threeDayPack = threeDayPack;
        this.trialPack = trialPack;
        this.tv3DayPackPrice = tv3DayPackPrice;
        this.tvAfterTrialPrice = tvAfterTrialPrice;
        this.tvLifetimePrice = tvLifetimePrice;
        this.tvPolicyLink = tvPolicyLink;
        this.tvPolicyText = tvPolicyText;
        this.tvXIconCountDown = tvXIconCountDown;
        this.videoPlayer = videoPlayer;
    }
}
