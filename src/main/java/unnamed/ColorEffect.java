/*
 * An Effect whose type must be a ColorEffectType value; it adds nothing else.
 */
package unnamed;

/** A color effect. */
public final class ColorEffect extends Effect {
    public ColorEffect(ColorEffectType type, String name, int thumb) {
        super(type, name, thumb);
    }
}
