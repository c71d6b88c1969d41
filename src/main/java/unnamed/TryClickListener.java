package unnamed;

import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.videoplayer.VideoPlayerFragment;

import java.util.List;

/** The player's "try" (variant 1): after the interstitial stand-in, the camera. */
public final class TryClickListener implements View.OnClickListener {
    private final VideoPlayerFragment fragment;

    public TryClickListener(VideoPlayerFragment fragment, List<?> list, PositionState position, FragmentResultLauncher launcher, int variant) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger.logEvent(fragment.requireContext(), "VideoPlayerFragment", "click_try");
        MainActivity activity = (MainActivity) fragment.requireActivity();
        InterstitialAdManager.getInstance().show(activity, "VideoPlayerFragment", "it_try", activity::navigateToCamera);
    }
}
