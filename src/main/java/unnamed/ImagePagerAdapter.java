/*
 * Shows one drawable per page from a list of resource ids, inflating a layout for each page and
 * binding the id to it. The page count is the list's size, so an empty list gives an empty pager.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

import java.util.List;

/** A pager of full-size images (variant 0: the onboarding pages). */
public final class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.Holder> {
    private final List<Integer> images;

    public ImagePagerAdapter(int variant, List<Integer> images) {
        this.images = images;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_page, parent, false));
    }

    /**
     * The inflated layout's root must be an ImageView, since binding casts itemView to one.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * The holder adds nothing; binding reaches the image through itemView.
     */
    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }
}
