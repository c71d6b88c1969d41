package unnamed;

import java.util.List;

/** The list of warp effects (see EffectListAdapter). */
public final class WarpEffectAdapter extends EffectListAdapter {
    public WarpEffectAdapter(List<WarpEffect> effects, EffectClickHandler handler) {
        super(effects, handler, 3);
    }
}
