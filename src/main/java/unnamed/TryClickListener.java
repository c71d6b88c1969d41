/*
 * Handles the try button on the video player. It logs the click, picks the video on screen from
 * the shared position and stores that video's effect when it has an effect group. It then checks
 * the camera permission. Without the permission, the launcher asks for it and nothing else
 * happens. With it, the ad manager is shown for this placement and is handed navigateToCamera as
 * the callback.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.Video;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.effects.EffectsFragment;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.videoplayer.VideoPlayerFragment;

import java.util.List;

/**
 * The player's "try" (variant 1): the video on screen's effect is saved for the camera, then with
 * the camera permission held the interstitial stand-in and the camera, else the permission request.
 */
public final class TryClickListener implements View.OnClickListener {
    private final VideoPlayerFragment fragment;
    private final List<?> list;
    private final PositionState position;
    private final FragmentResultLauncher launcher;

    /**
     * The variant argument is not kept.
     */
    public TryClickListener(VideoPlayerFragment fragment, List<?> list, PositionState position, FragmentResultLauncher launcher, int variant) {
        this.fragment = fragment;
        this.list = list;
        this.position = position;
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        AnalyticsLogger.logEvent(fragment.requireContext(), "VideoPlayerFragment", "click_try");
        // The position wraps over the list; for example, position 7 with 5 videos picks index 2.
        // The list must not be empty.
        Video video = (Video) list.get(position.getValue() % list.size());
        // The effect is saved before the permission check, so it is in place on either path.
        if (video.getEffectGroup() != null) {
            EffectsFragment.saveEffect(fragment.requireContext(), video.getEffectGroup(), video.getEffectName(), video.getScanDirection());
        }
        MainActivity activity = (MainActivity) fragment.requireActivity();
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            launcher.launch("android.permission.CAMERA");
            return;
        }
        InterstitialAdManager.getInstance().show(activity, "VideoPlayerFragment", "it_try", activity::navigateToCamera);
    }
}
