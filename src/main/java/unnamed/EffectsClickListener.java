/*
 * One listener type serves every button of the effects screen, and the int given at construction
 * says which button it is. Codes 4 and 5 leave the scroll position alone: 4 navigates to the
 * subFragment destination, and 5 opens a dialog with a single OK button. Any other code is treated
 * as a tab index.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.effects.EffectsFragment;

/** The effects screen's buttons: tabs 0 scan, 1 warp, 2 glitch, 3 colour; 4 the paywall, 5 how to. */
public final class EffectsClickListener implements View.OnClickListener {
    private final EffectsFragment fragment;
    private final int button;

    public EffectsClickListener(EffectsFragment fragment, int button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button == 4) {
            NavHostFragment.findNavController(fragment).navigate(R.id.subFragment);
        } else if (button == 5) {
            new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.how_to_title)
                    .setMessage(R.string.how_to_text).setPositiveButton(android.R.string.ok, null).show();
        } else {
            // Tab codes index titles(), which has four entries, so only 0 to 3 work here. Code 2,
            // for example, selects tab 2, collapses the app bar and smooth-scrolls to the top of
            // the glitch title.
            fragment.selectTab(button);
            ((AppBarLayout) fragment.binding.appBarLayout).setExpanded(false);
            ((NestedScrollView) fragment.binding.nestedScrollView).smoothScrollTo(0, fragment.binding.titles()[button].getTop());
        }
    }
}
