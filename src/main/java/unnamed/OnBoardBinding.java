/*
 * Holds the onboarding screen's views, with the four page dots gathered into one array.
 */
package unnamed;

import android.view.View;

/** The onboarding screen's views. */
public final class OnBoardBinding {
    public final View btnGetStarted;
    public final View btnSkip;
    public final View[] indicators;
    public final View slidePager;
    public final View tvPrivacyPolicy;

    public OnBoardBinding(View btnGetStarted, View btnSkip, View indicator1, View indicator2, View indicator3, View indicator4,
            View slidePager, View tvPrivacyPolicy) {
        this.btnGetStarted = btnGetStarted;
        this.btnSkip = btnSkip;
        // The dots are stored in constructor order, so a dot's array index is the page it marks.
        this.indicators = new View[]{indicator1, indicator2, indicator3, indicator4};
        this.slidePager = slidePager;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }
}
