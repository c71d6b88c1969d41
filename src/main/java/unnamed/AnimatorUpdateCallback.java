/*
 * Copies each animated value onto the splash screen's progress bar and its label; for example, 42
 * sets the progress to 42 and the text to "42%". The variant argument is not kept.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.splash.SplashFragment;

/** The splash's progress animation (variant 4): the bar and its percentage follow the value. */
public final class AnimatorUpdateCallback implements ValueAnimator.AnimatorUpdateListener {
    private final SplashFragment fragment;

    public AnimatorUpdateCallback(int variant, SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int animator, such as ValueAnimator.ofInt; a float animator's value
        // would throw ClassCastException here.
        int value = (Integer) animation.getAnimatedValue();
        ((ProgressBar) fragment.binding.progressBar).setProgress(value);
        ((TextView) fragment.binding.txtProgressValue).setText(value + "%");
    }
}
