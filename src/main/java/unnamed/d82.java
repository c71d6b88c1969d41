package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** An ExoPlayer: N = setPlayWhenReady, U = stop, C = release. */
public class d82 {
    public final ExoPlayer player;

    public d82(ExoPlayer player) {
        this.player = player;
    }

    public void N(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void U() {
        player.stop();
    }

    public void C() {
        player.release();
    }
}
