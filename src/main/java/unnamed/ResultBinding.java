/*
 * Plain holder of the result screen's views; the fields are public and not final, and each stays
 * null until something assigns it.
 */
package unnamed;

import android.view.View;

/** The result screen's views. */
public final class ResultBinding {
    public View bannerContainer;
    public View bottom;
    public View btnBack;
    public View btnRetry;
    public View btnSave;
    public View header;
    public View iconPlay;
    public View ivImage;
    public View savingIndicator;
    public View videoPlayer;
}
