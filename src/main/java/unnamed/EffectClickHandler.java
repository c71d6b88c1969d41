/*
 * Turns a tap on an effect into the fragment's onEffectClicked call, with the list's category name
 * and the effect's name.
 */
package unnamed;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.effects.EffectsFragment;

/** An effect tapped in a list: 0 warp, 1 glitch, 2 colour, 3 scan. */
public final class EffectClickHandler {
    /**
     * The list number indexes this array, so list 2 gives "COLOR". A number outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException on the first tap.
     */
    private static final String[] CATEGORIES = {"WARP", "GLITCH", "COLOR", "SCAN"};
    private final EffectsFragment fragment;
    private final int list;

    public EffectClickHandler(EffectsFragment fragment, int list) {
        this.fragment = fragment;
        this.list = list;
    }

    public void onClick(Effect effect) {
        fragment.onEffectClicked(CATEGORIES[list], effect.name);
    }
}
