package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.gallery.GalleryFragment;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.result.ResultFragment;

/**
 * A screen's system back: variant 4, the result goes back as its back button does; variant 1, the
 * gallery leaves its selection mode first, and otherwise goes back as the activity does.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    private final Object fragment;
    private final MutableStateValue selectionMode;

    public BackPressCallback(int variant, ResultFragment fragment) {
        super(true);
        this.fragment = fragment;
        this.selectionMode = null;
    }

    public BackPressCallback(MutableStateValue selectionMode, int variant, GalleryFragment fragment) {
        super(true);
        this.fragment = fragment;
        this.selectionMode = selectionMode;
    }

    @Override
    public void handleOnBackPressed() {
        if (fragment instanceof ResultFragment) {
            ((ResultFragment) fragment).getNavController().popBackStack();
            return;
        }
        GalleryFragment gallery = (GalleryFragment) fragment;
        if (Boolean.TRUE.equals(selectionMode.getValue())) {
            gallery.resetSelection();
            return;
        }
        setEnabled(false);
        gallery.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
