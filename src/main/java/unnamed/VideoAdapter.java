/*
 * Binds a list of videos to a RecyclerView, one item_video row each. It decodes each thumbnail
 * when its row is bound and passes taps to a VideoClickHandler with the row's current position.
 * loadBitmap accepts either an asset URL or a plain file path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.Video;

import java.io.InputStream;
import java.util.List;

/** A row of video thumbnails; a tap goes to the click handler. */
public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    private static final String ASSETS = "file:///android_asset/";
    private final List<Video> videos;
    private final VideoClickHandler handler;

    public VideoAdapter(List<Video> videos, VideoClickHandler handler) {
        this.videos = videos;
        this.handler = handler;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Video video = videos.get(position);
        ImageView thumb = holder.itemView.findViewById(R.id.imgThumb);
        // Decoding runs on the calling thread at every bind; a null bitmap leaves the image empty.
        thumb.setImageBitmap(loadBitmap(holder.itemView.getContext(), video.getThumb()));
        // The position is read at click time, so it follows later moves. It is -1 (NO_POSITION) if
        // the row was removed.
        holder.itemView.setOnClickListener(v -> handler.onVideoClick(video, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** A picture shipped in the app's assets (file:///android_asset/...) or a file. */
    public static Bitmap loadBitmap(Context context, String path) {
        // Paths without the asset prefix go to decodeFile, which returns null when the file cannot
        // be decoded.
        if (!path.startsWith(ASSETS)) {
            return BitmapFactory.decodeFile(path);
        }
        try (InputStream in = context.getAssets().open(path.substring(ASSETS.length()))) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
