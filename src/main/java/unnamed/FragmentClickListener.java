/*
 * Handles a click according to the variant code. Code 1 casts the owner to the result-detail
 * fragment and navigates to the gallery. Every other code casts it to the onboarding fragment and
 * passes it to PagerClickListener.finish. The owner must have the type its variant expects, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailafterresult.DetailAfterResultFragment;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.onboard.OnBoardFragment;

/**
 * Click handlers of fragments: 1 = the gallery button after a result, 8 = the onboarding's skip,
 * which leaves it for home.
 */
public final class FragmentClickListener implements View.OnClickListener {
    private final int variant;
    private final Object owner;

    public FragmentClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (variant == 1) {
            ((DetailAfterResultFragment) owner).getNavController().navigate(R.id.galleryFragment);
            return;
        }
        PagerClickListener.finish((OnBoardFragment) owner);
    }
}
