/*
 * Immutable holder of the splash screen's views: the root plus the loading, progress, shield and
 * text views, all passed in at once. It only keeps the references and does no inflation or lookup,
 * so every field is set from construction on.
 */
package unnamed;

import android.view.View;

/** The splash screen's views. */
public final class SplashBinding {
    public final View root;
    public final View loading;
    public final View progressBar;
    public final View touchShield;
    public final View txtApp;
    public final View txtProgress;
    public final View txtProgressValue;

    public SplashBinding(View root, View loading, View progressBar, View touchShield, View txtApp, View txtProgress, View txtProgressValue) {
        this.root = root;
        this.loading = loading;
        this.progressBar = progressBar;
        this.touchShield = touchShield;
        this.txtApp = txtApp;
        this.txtProgress = txtProgress;
        this.txtProgressValue = txtProgressValue;
    }
}
