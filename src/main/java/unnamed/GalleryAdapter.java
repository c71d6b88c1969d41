/*
 * Binds gallery items to item_gallery views and forwards each item's taps and long presses to
 * GalleryItemClickCallback. Items and selection are both replaced as whole lists through submit
 * and select, and each call is followed by notifyDataSetChanged, so every visible row is rebound.
 * An item shows its check when the selection list contains it according to equals.
 */
package unnamed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType;

import java.util.ArrayList;
import java.util.List;

/** The gallery's grid and home's gallery row: each saved item's picture, a play mark on videos and a check when selected. */
public final class GalleryAdapter extends RecyclerView.Adapter<EffectListAdapter.Holder> {
    private final GalleryItemClickCallback callback;
    /**
     * Both lists start empty, so before the first submit or select there are no rows and no
     * checks.
     */
    private List<?> items = new ArrayList<>();
    private List<?> selected = new ArrayList<>();

    public GalleryAdapter(GalleryItemClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Keeps the caller's list itself, and later binds read it directly.
     */
    public void submit(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void select(List<?> selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public EffectListAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        // In home's row an item is as wide as it is high; in the grid it fills its column.
        if (((RecyclerView) parent).getLayoutManager().canScrollHorizontally()) {
            // Copies the height into the width, so a 120dp-high item becomes 120dp wide. The
            // parent must already have a layout manager when the first holder is created.
            item.getLayoutParams().width = item.getLayoutParams().height;
        }
        return new EffectListAdapter.Holder(item);
    }

    @Override
    public void onBindViewHolder(EffectListAdapter.Holder holder, int position) {
        GalleryItem item = (GalleryItem) items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.ivThumb)).setImageURI(Uri.parse(item.getThumbPath()));
        holder.itemView.findViewById(R.id.iconPlay).setVisibility(item.getType() == GalleryItemType.VIDEO ? View.VISIBLE : View.GONE);
        holder.itemView.findViewById(R.id.ivCheck).setVisibility(selected.contains(item) ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind, so a recycled view reports the item bound to it
        // now. The long-press listener returns true, which consumes the event so that no click
        // follows it.
        holder.itemView.setOnClickListener(v -> callback.onClick(item));
        holder.itemView.setOnLongClickListener(v -> {
            callback.onLongClick(item);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
