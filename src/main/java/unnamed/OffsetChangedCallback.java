package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.home.HomeFragment;

/** Home's header (variant 1): pull to refresh only works while the header is fully open. */
public final class OffsetChangedCallback implements AppBarLayout.OnOffsetChangedListener {
    private final HomeFragment fragment;

    public OffsetChangedCallback(int variant, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        fragment.binding.swipeRefreshLayout.setEnabled(verticalOffset == 0);
    }
}
