/*
 * Dispatches result-screen taps by the button index given at construction; any index other than 0,
 * 1 or 2 falls to the default branch and saves.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.result.ResultFragment;

/** The result screen's buttons: 0 the video (play / pause), 1 back, 2 retake, 3 save. */
public final class ResultClickListener implements View.OnClickListener {
    private final ResultFragment fragment;
    private final int button;

    public ResultClickListener(ResultFragment fragment, int button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        switch (button) {
            case 0:
                ExoPlayer player = fragment.player;
                // With no player, the tap is ignored.
                if (player != null) {
                    boolean play = !player.getPlayWhenReady();
                    player.setPlayWhenReady(play);
                    // Mirrors the new play flag into the fragment's state so that its observers
                    // see the change.
                    fragment.isVideoPlaying.update(null, play);
                }
                break;
            case 1:
                fragment.getNavController().popBackStack();
                break;
            case 2:
                fragment.tryAgain();
                break;
            default:
                // Saving runs as a coroutine in the fragment's lifecycle scope, so it is cancelled
                // when the fragment is destroyed.
                Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new FragmentJob(fragment, null, 7), 3);
        }
    }
}
