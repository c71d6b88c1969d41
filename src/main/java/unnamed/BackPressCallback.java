package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.result.ResultFragment;

/** A screen's system back (variant 4: the result goes back as its back button does). */
public final class BackPressCallback extends OnBackPressedCallback {
    private final ResultFragment fragment;

    public BackPressCallback(int variant, ResultFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.getNavController().popBackStack();
    }
}
