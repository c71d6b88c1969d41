/*
 * Fades the effects screen's header as the app bar collapses.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.effects.EffectsFragment;

/** The effects header (variant 0) fades as it scrolls away. */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final EffectsFragment fragment;

    public AppBarOffsetListener(int variant, EffectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        // verticalOffset runs from 0 down to −range, so the alpha goes from 1 to 0. For example, a
        // range of 200 at an offset of −100 gives 0.5. A range of 0 would give 0 / 0, so the
        // header is then kept at 1.
        fragment.binding.layoutHeader.setAlpha(range == 0 ? 1f : 1f + (float) verticalOffset / range);
    }
}
