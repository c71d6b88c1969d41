package unnamed;

import android.view.View;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.onboard.OnBoardFragment;

/** Click handlers of fragments: 8 = the onboarding's skip, which leaves it for home. */
public final class FragmentClickListener implements View.OnClickListener {
    private final Object owner;

    public FragmentClickListener(int variant, Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        PagerClickListener.finish((OnBoardFragment) owner);
    }
}
