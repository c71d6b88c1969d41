/*
 * Moves the player's pager to the chosen video's page without animation and records that page in
 * the shared position state. The page comes from the video's position, clamped to the list's
 * bounds.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.PlayingVideo;

import java.util.List;

/** The player's first page (variant 5): the chosen video, shown at once. */
public final class IndexedRunnable implements Runnable {
    private final List<?> list;
    private final PlayingVideo video;
    private final ViewPager2 pager;
    private final PositionState position;

    public IndexedRunnable(List<?> list, PlayingVideo video, ViewPager2 pager, PositionState position, int variant) {
        this.list = list;
        this.video = video;
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void run() {
        // With 5 items and position 7, the page is 4; with an empty list it is 0. A negative
        // position is not raised to 0.
        int page = list.isEmpty() ? 0 : Math.min(video.getPosition(), list.size() - 1);
        // Passing false jumps straight to the page instead of scrolling smoothly through the pages
        // before it.
        pager.setCurrentItem(page, false);
        // The state is set after the pager moves, so both hold the same page.
        position.setValue(page);
    }
}
