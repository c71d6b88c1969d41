package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.onboard.OnBoardFragment;

import kotlin.Unit;

/** The onboarding's next / get started button (variant 3): next page, or on the last one, home. */
public final class PagerClickListener implements View.OnClickListener {
    private final PageState state;
    private final int pageCount;
    private final OnBoardFragment fragment;

    public PagerClickListener(PageState state, int pageCount, OnBoardFragment fragment, int variant) {
        this.state = state;
        this.pageCount = pageCount;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (state.isLastPage || state.position >= pageCount - 1) {
            finish(fragment);
        } else {
            ((ViewPager2) fragment.binding.slidePager).setCurrentItem(state.position + 1);
        }
    }

    /** Leaves the onboarding for good: the next start goes straight home. */
    static void finish(OnBoardFragment fragment) {
        new LocalCache().setFirstOpen(false);
        fragment.showAdThenRun("it_onboarding", () -> {
            fragment.navigateHomeIfOnboarding();
            return Unit.INSTANCE;
        });
    }
}
