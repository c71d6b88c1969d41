/*
 * Builds one ExoPlayer for each bound page of the media-item list and keeps it in step with the
 * shared PositionState: a page plays only while the state's value equals its adapter position.
 * Each bind first tears down what the holder carried from an earlier bind. It then creates,
 * prepares and attaches a new player, registers a position listener, and adds a VideoPageObserver
 * to the lifecycle. Recycling runs the same teardown, so a recycled holder's listener is taken off
 * the state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.adapter.VideoPageObserver;

import java.util.List;

/**
 * The player's pages: each bound page gets its own looping player, which plays while its page is
 * the current one; the page's observer pauses, resumes and releases it with the lifecycle.
 */
public final class VideoPagerAdapter extends ItemAdapter<VideoViewHolder> {
    /**
     * Indexed by adapter position; its size is the page count.
     */
    private final List<MediaItem> items;

    public VideoPagerAdapter(List<MediaItem> items, PositionState position, Lifecycle lifecycle) {
        super(position, lifecycle);
        this.items = items;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_page, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        // A reused holder may still carry the previous page's listener and observer. Dropping them
        // first stops the old player from reacting to later page changes.
        release(holder);
        ExoPlayer exoPlayer = new ExoPlayer.Builder(holder.itemView.getContext()).build();
        // REPEAT_MODE_ONE loops the single media item without end.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        exoPlayer.setMediaItem(items.get(position));
        exoPlayer.prepare();
        holder.player = exoPlayer;
        ((PlayerView) holder.binding.playerView).setPlayer(exoPlayer);
        PositionState current = (PositionState) currentPosition;
        // Starts playing at once only if this page is already current; for example, a value of 2
        // plays page 2 and leaves every other page paused.
        exoPlayer.setPlayWhenReady(current.getValue() == position);
        // Reads getBindingAdapterPosition when the listener runs, not the position captured at
        // bind time, so the check follows the holder if its position shifts.
        holder.pageListener = page -> exoPlayer.setPlayWhenReady(page == holder.getBindingAdapterPosition());
        current.listen(holder.pageListener);
        holder.observer = new VideoPageObserver(holder, this);
        ((Lifecycle) lifecycle).addObserver(holder.observer);
    }

    @Override
    public void onViewRecycled(VideoViewHolder holder) {
        release(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The page's teardown, as on its lifecycle's end. */
    private void release(VideoViewHolder holder) {
        // The listener is unlistened and then nulled, so a second teardown does not unlisten it
        // again.
        if (holder.pageListener != null) {
            ((PositionState) currentPosition).unlisten(holder.pageListener);
            holder.pageListener = null;
        }
        if (holder.observer != null) {
            // Passes ON_DESTROY with no owner, reusing the observer's end-of-lifecycle path to
            // tear down the page's player.
            holder.observer.onStateChanged(null, Lifecycle.Event.ON_DESTROY);
        }
    }
}
