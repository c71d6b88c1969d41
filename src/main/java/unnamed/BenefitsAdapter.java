/*
 * Shows each string resource of the list as a row of the effect item layout and reuses the effect
 * list's holder. The image of every row is set to the check drawable, and its text is set to the
 * resource at that position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

import java.util.List;

/** The paywall's benefits, each with a check mark. */
public final class BenefitsAdapter extends RecyclerView.Adapter<EffectListAdapter.Holder> {
    private final List<Integer> items;

    public BenefitsAdapter(int variant, List<Integer> items) {
        this.items = items;
    }

    @Override
    public EffectListAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new EffectListAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect, parent, false));
    }

    /**
     * The views are looked up on every bind. A recycled row has both views overwritten, so no
     * earlier item's text can stay.
     */
    @Override
    public void onBindViewHolder(EffectListAdapter.Holder holder, int position) {
        ((ImageView) holder.itemView.findViewById(R.id.imgEffect)).setImageResource(R.drawable.ic_check);
        ((TextView) holder.itemView.findViewById(R.id.tvEffectName)).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is read live from the list, so a change to the list shows only after the
        // adapter is notified.
        return items.size();
    }
}
