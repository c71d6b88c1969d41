/*
 * Holds one glitch filter, passing its type, name and thumbnail straight to Effect.
 */
package unnamed;

/** A glitch effect. */
public final class GlitchEffect extends Effect {
    public GlitchEffect(GlitchEffectType type, String name, int thumb) {
        super(type, name, thumb);
    }
}
