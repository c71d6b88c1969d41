package unnamed;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.exoplayer.ExoPlayer;

/** An ExoPlayer, as the Player that a PlayerView shows. */
public final class VideoPlayer extends ForwardingPlayer {
    public VideoPlayer(ExoPlayer player) {
        super(player);
    }

    public void setMediaItem(MediaEntry entry) {
        setMediaItem(entry.item);
    }

    public void setMedia(MediaEntry entry) {
        setMediaItem(entry.item);
    }
}
