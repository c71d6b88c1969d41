/*
 * Binds each effect's thumbnail and name into a row of the effect item layout. Tapping a row
 * passes that row's effect to the click handler, which reports it to the fragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

import java.util.List;

/** A list of effects, each with its picture and name; a tap goes to the click handler. */
public class EffectListAdapter extends RecyclerView.Adapter<EffectListAdapter.Holder> {
    private final List<? extends Effect> effects;
    private final EffectClickHandler handler;

    public EffectListAdapter(List<? extends Effect> effects, EffectClickHandler handler, int variant) {
        this.effects = effects;
        this.handler = handler;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effect, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Effect effect = effects.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.imgEffect)).setImageResource(effect.thumb);
        ((TextView) holder.itemView.findViewById(R.id.tvEffectName)).setText(effect.name);
        // Each bind replaces the row's listener, so a recycled row always reports the effect bound
        // most recently.
        holder.itemView.setOnClickListener(v -> handler.onClick(effect));
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    /**
     * Holds no view fields, so rows look up their views on each bind; BenefitsAdapter uses it too.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
