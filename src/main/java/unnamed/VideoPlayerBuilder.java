package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/** ExoPlayer.Builder. */
public final class VideoPlayerBuilder {
    private final Context context;

    public VideoPlayerBuilder(Context context) {
        this.context = context;
    }

    public VideoPlayer build() {
        return new VideoPlayer(new ExoPlayer.Builder(context).build());
    }
}
