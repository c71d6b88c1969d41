/*
 * Serves two kinds of tab click, chosen by which constructor built it; the owner's type decides
 * the branch in onClick. For the main activity's bottom bar, tab 0 goes to effects and any other
 * value goes to home, using NavOptions taken from a lazy. For home's category strip, the tab's
 * name is logged, and the fragment selects the tab, collapses the app bar and scrolls to that
 * category's title view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.google.android.flexbox.FlexboxLayout;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.home.HomeFragment;

import java.util.List;

import kotlin.Lazy;

/**
 * Tabs. MainActivity's bottom bar: 0 = effects, 1 = home, a tab already shown is left as it is.
 * Home's category strip: the tab is logged, selected, and the list scrolls to its title.
 */
public final class TabClickListener implements View.OnClickListener {
    private final Object owner;
    private final Lazy options;
    private final int tab;
    private final List<String> names;
    private final List<TextView> tabs;
    /**
     * names, tabs and titles are indexed by the same tab number and are null for the bottom-bar
     * constructor.
     */
    private final List<FlexboxLayout> titles;

    public TabClickListener(MainActivity activity, Lazy options, int tab) {
        this.owner = activity;
        this.options = options;
        this.tab = tab;
        this.names = null;
        this.tabs = null;
        this.titles = null;
    }

    public TabClickListener(HomeFragment fragment, List<String> names, int tab, List<TextView> tabs, List<FlexboxLayout> titles) {
        this.owner = fragment;
        this.options = null;
        this.tab = tab;
        this.names = names;
        this.tabs = tabs;
        this.titles = titles;
    }

    @Override
    public void onClick(View view) {
        if (owner instanceof HomeFragment) {
            HomeFragment fragment = (HomeFragment) owner;
            AnalyticsLogger.logEvent(fragment.requireContext(), "HomeFragment", names.get(tab));
            fragment.selectTab(tab, tabs);
            fragment.binding.appBarLayout.setExpanded(false);
            // getTop is the title's offset within its parent, and it is used here as the scroll
            // target.
            fragment.binding.nestedScrollView.smoothScrollTo(0, titles.get(tab).getTop());
            return;
        }
        int target = tab == 0 ? R.id.effectsFragment : R.id.homeFragment;
        NavController navController = ((MainActivity) owner).navController;
        NavDestination current = navController.getCurrentDestination();
        // Navigating only when the target is not already current keeps repeated taps from stacking
        // copies of the same screen.
        if (current == null || current.getId() != target) {
            navController.navigate(target, null, (NavOptions) options.getValue());
        }
    }
}
