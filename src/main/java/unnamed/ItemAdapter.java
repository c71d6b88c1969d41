/*
 * Binds a list of share platforms to rows that use the effect item layout, each showing an icon
 * and a name, and passes a tapped platform to the callback. The protected constructor only stores
 * a current-position object and a lifecycle object for subclasses, and leaves the platform list
 * and callback unset.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.SharePlatform;

import java.util.List;

/**
 * A list adapter that knows the current item and the lifecycle its pages follow; made with share
 * platforms, it lists their icons and names and hands a tapped one to the callback.
 */
public class ItemAdapter<H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    public final Object currentPosition;
    public final Object lifecycle;
    private List<SharePlatform> platforms;
    private ShareOptionCallback callback;

    /**
     * Through this constructor platforms stays null, so a subclass must override onBindViewHolder
     * and getItemCount.
     */
    protected ItemAdapter(Object currentPosition, Object lifecycle) {
        this.currentPosition = currentPosition;
        this.lifecycle = lifecycle;
    }

    public ItemAdapter(List<SharePlatform> platforms, ShareOptionCallback callback) {
        // Share-platform lists have no current position or lifecycle.
        this((Object) null, (Object) null);
        this.platforms = platforms;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is an EffectListAdapter.Holder whatever H is, so the unchecked cast holds only
        // when H is that holder or one of its supertypes.
        return (H) new EffectListAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect, parent, false));
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        // The icon goes into imgEffect and the text into tvEffectName, views that the effect
        // layout has to contain.
        SharePlatform platform = platforms.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.imgEffect)).setImageResource(platform.getIcon());
        ((TextView) holder.itemView.findViewById(R.id.tvEffectName)).setText(platform.getText());
        // Each bind replaces the recycled row's listener, so a tap always reports the platform now
        // shown in that row.
        holder.itemView.setOnClickListener(v -> callback.invoke(platform));
    }

    @Override
    public int getItemCount() {
        return platforms.size();
    }
}
