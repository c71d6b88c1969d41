/*
 * Passes its type, name and thumb straight to Effect's constructor.
 */
package unnamed;

/** A warp effect. */
public final class WarpEffect extends Effect {
    public WarpEffect(WarpEffectType type, String name, int thumb) {
        super(type, name, thumb);
    }
}
