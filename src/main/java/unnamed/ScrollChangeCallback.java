/*
 * Syncs home's category tabs with the scroll position. On each scroll it picks the last title
 * whose top is at or above the scroll offset. Only when that index changes does it ask the
 * fragment to select the matching tab.
 */
package unnamed;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.home.HomeFragment;

import java.util.List;

/** Home's scroll (variant 5): the tab of the last category title scrolled past is selected. */
public final class ScrollChangeCallback implements NestedScrollView.OnScrollChangeListener {
    private final HomeFragment fragment;
    private final List<FlexboxLayout> titles;
    private final List<TextView> tabs;
    /**
     * Starts at -1, so the first scroll always selects a tab.
     */
    private int selected = -1;

    public ScrollChangeCallback(HomeFragment fragment, List<FlexboxLayout> titles, List<TextView> tabs, int variant) {
        this.fragment = fragment;
        this.titles = titles;
        this.tabs = tabs;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int x, int y, int oldX, int oldY) {
        int index = 0;
        for (int i = 0; i < titles.size(); i++) {
            // With tops 0, 800 and 1600 and a scroll of 900, titles 0 and 1 pass, so index ends at
            // 1.
            if (titles.get(i).getTop() <= y) {
                index = i;
            }
        }
        if (index != selected) {
            selected = index;
            fragment.selectTab(index, tabs);
        }
    }
}
