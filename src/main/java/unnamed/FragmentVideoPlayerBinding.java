/*
 * Holds five views of the player screen as final fields typed only as View. The constructor takes
 * them in alphabetical order, and callers cast each one before use.
 */
package unnamed;

import android.view.View;

/** The player screen's views. */
public final class FragmentVideoPlayerBinding {
    public final View bannerContainer;
    public final View btnBack;
    public final View btnTry;
    public final View tutorialOverlay;
    public final View videoPager;

    public FragmentVideoPlayerBinding(View bannerContainer, View btnBack, View btnTry, View tutorialOverlay, View videoPager) {
        this.bannerContainer = bannerContainer;
        this.btnBack = btnBack;
        this.btnTry = btnTry;
        this.tutorialOverlay = tutorialOverlay;
        this.videoPager = videoPager;
    }
}
