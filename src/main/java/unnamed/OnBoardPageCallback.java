/*
 * Updates the onboarding screen each time a page is selected. It records the page and whether it
 * is the last one in the shared page state. It then colours the dots, sets the button label, and
 * shows or hides skip. The last page is worked out from the number of dots, so the pager must have
 * as many pages as there are dots.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.onboard.OnBoardFragment;

/**
 * On each page: the page's dot takes the active colour, the button reads "Get started" on the last
 * page and "Next" before it, and skip hides on the last page.
 */
public final class OnBoardPageCallback extends ViewPager2.OnPageChangeCallback {
    private final PageState state;
    private final OnBoardFragment fragment;
    private final int activeColor;
    private final int inactiveColor;

    public OnBoardPageCallback(PageState state, OnBoardFragment fragment, int activeColor, int inactiveColor) {
        this.state = state;
        this.fragment = fragment;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public void onPageSelected(int position) {
        OnBoardBinding binding = fragment.binding;
        View[] dots = binding.indicators;
        // State is written before the views, so other code reading it gets the same page this
        // callback is drawing.
        state.position = position;
        // With four dots, position 3 is the last page and positions 0 to 2 are not.
        state.isLastPage = position == dots.length - 1;
        for (int i = 0; i < dots.length; i++) {
            ((MaterialCardView) dots[i]).setCardBackgroundColor(i == position ? activeColor : inactiveColor);
        }
        ((MaterialButton) binding.btnGetStarted).setText(state.isLastPage ? R.string.get_started : R.string.next);
        // INVISIBLE keeps the skip button's space, so the other views don't shift on the last
        // page.
        binding.btnSkip.setVisibility(state.isLastPage ? View.INVISIBLE : View.VISIBLE);
    }
}
