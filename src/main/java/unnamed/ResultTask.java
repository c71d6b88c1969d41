package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.result.ResultFragment;

import kotlin.Unit;

/**
 * The result screen's lazies and actions: 1 its navigator, 2 and 3 the billing view model (for
 * the banner and the interstitials), 4 retake: back to the camera.
 */
public final class ResultTask implements Action {
    private final ResultFragment fragment;
    private final int variant;

    public ResultTask(ResultFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 1:
                return NavigationLookup.findNavController(fragment);
            case 4:
                fragment.isRetrying = false;
                fragment.getNavController().navigate(R.id.action_resultFragment_to_cameraFragment);
                return Unit.INSTANCE;
            default:
                return new ViewModelProvider(fragment.requireActivity()).get(BillingViewModel.class);
        }
    }
}
