package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter that knows the current item and the lifecycle its pages follow. */
public abstract class ItemAdapter<H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    public final Object currentPosition;
    public final Object lifecycle;

    protected ItemAdapter(Object currentPosition, Object lifecycle) {
        this.currentPosition = currentPosition;
        this.lifecycle = lifecycle;
    }
}
