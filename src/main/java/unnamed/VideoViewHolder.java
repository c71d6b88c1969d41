/*
 * Holds one pager page's player view together with the per-bind state that the adapter sets and
 * clears: the player, the lifecycle observer and the position listener.
 */
package unnamed;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.adapter.VideoPageObserver;

import kotlinx.coroutines.Job;

/** A player page: its view, player, observer and the job of its page listener. */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;
    public ExoPlayer player;
    public Job job;
    public VideoPageObserver observer;
    /**
     * Set on bind and nulled on teardown; null means no listener is registered with the position
     * state.
     */
    public java.util.function.Consumer<Integer> pageListener;

    public VideoViewHolder(View view) {
        super(view);
        // Looks the player view up once, when the holder is created, and every later bind reuses
        // it.
        this.binding = new Binding(view.findViewById(R.id.playerView));
    }

    /** The page's views. */
    public static final class Binding {
        public final View playerView;

        Binding(View playerView) {
            this.playerView = playerView;
        }
    }
}
