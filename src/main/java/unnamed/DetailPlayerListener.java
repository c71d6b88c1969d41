/*
 * Mirrors the player's state in the detail screen's overlay views.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.Player;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailingallery.DetailInGalleryFragment;

/** The detail's video: the loading view while it buffers, the play mark while it is paused. */
public final class DetailPlayerListener implements Player.Listener {
    private final DetailInGalleryFragment fragment;

    public DetailPlayerListener(int variant, DetailInGalleryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only STATE_BUFFERING shows the loading view; idle, ready and ended all hide it.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        ((View) fragment.binding.videoLoading).setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }

    /**
     * The play mark shows whenever the player is not playing, including while buffering and after
     * the end.
     */
    @Override
    public void onIsPlayingChanged(boolean playing) {
        ((View) fragment.binding.iconPlay).setVisibility(playing ? View.GONE : View.VISIBLE);
    }
}
