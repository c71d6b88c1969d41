/*
 * Toggles the detail screen's ExoPlayer between playing and paused on each tap.
 */
package unnamed;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailingallery.DetailInGalleryFragment;

/** A tap on the detail's video plays or pauses it. */
public final class PlayerClickListener implements View.OnClickListener {
    private final ExoPlayer player;

    public PlayerClickListener(DetailInGalleryFragment fragment, int variant, ExoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // Flipping playWhenReady covers both directions in one call; while the player is
        // buffering, it starts once it is ready.
        player.setPlayWhenReady(!player.getPlayWhenReady());
    }
}
