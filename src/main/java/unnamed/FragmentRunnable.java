/*
 * When run, loads a small native ad into the effects screen's second slot. It passes the slot's
 * frame, card and shimmer layout, two small ad layouts and two string labels to the fragment's
 * nativeAdLoader.
 */
package unnamed;

import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.effects.EffectsFragment;

/** Later work of a screen (variant 14: the effects screen's second native ad). */
public final class FragmentRunnable implements Runnable {
    private final EffectsFragment fragment;

    public FragmentRunnable(int variant, EffectsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentEffectsBinding binding = fragment.binding;
        // The run may happen after the view is gone. If the binding is null or the fragment is not
        // added, the run is dropped, because requireContext would throw IllegalStateException on a
        // detached fragment.
        if (binding == null || !fragment.isAdded()) {
            return;
        }
        fragment.nativeAdLoader.loadNativeAd(fragment.requireContext(), R.layout.layout_admob_native_ad_small,
                R.layout.layout_yandex_native_ad_small, (FrameLayout) binding.adFrame2, (MaterialCardView) binding.adCard2,
                (ShimmerFrameLayout) binding.shimmerNativeAd2.shimmerLayout, "EffectsFragment", "native_effects");
    }
}
