/*
 * Keeps the player's current page in step with the pager: when ViewPager2 selects a page, its
 * index goes into the shared PositionState, which other code observes.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.PlayingVideo;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.videoplayer.VideoPlayerFragment;

import java.util.List;

/** The player's paging: the page shown becomes the current one, which plays. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    private final PositionState position;

    public PageChangeCallback(PositionState position, List<?> list, VideoPlayerFragment fragment, PlayingVideo video) {
        this.position = position;
    }

    @Override
    public void onPageSelected(int page) {
        // The index is zero-based, so the first page writes 0.
        position.setValue(page);
    }
}
