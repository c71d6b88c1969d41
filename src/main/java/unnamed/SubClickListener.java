/*
 * Handles every click on the paywall through one listener class whose selector, fixed at
 * construction, picks the action. Pack taps record the choice in the fragment's pricingState and
 * check only the matching card. Continue reads that choice back, maps it to a product id, starts
 * the purchase from the cached product details and then launches a refresh of owned purchases.
 * Close and the premium collector both leave through leave, which treats a paywall opened from the
 * splash differently from one opened elsewhere.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.google.android.material.card.MaterialCardView;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.sub.SubFragment;

/** The paywall's clicks: 0 the policy link, 1 continue, 2..4 the three-day, trial and lifetime packs, 5 close. */
public final class SubClickListener implements View.OnClickListener {
    private final SubFragment fragment;
    private final int selector;

    public SubClickListener(SubFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        // Selectors 2 to 4, and any other value not listed here, fall to choose.
        switch (selector) {
            case 0:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.policy_url))));
                break;
            case 1:
                buySelected(fragment);
                break;
            case 5:
                leave(fragment.getNavController().controller);
                break;
            default:
                choose(fragment, selector);
        }
    }

    /** Marks the pack's card as the chosen plan. */
    static void choose(SubFragment fragment, int pack) {
        // The pack is stored first so that buySelected and the collector that re-marks the plan
        // both read the same value.
        fragment.pricingState.selectedPack = pack;
        FragmentSubBinding binding = fragment.viewBinding;
        ((MaterialCardView) binding.threeDayPack).setChecked(pack == 2);
        ((MaterialCardView) binding.trialPack).setChecked(pack == 3);
        ((MaterialCardView) binding.lifetimePack).setChecked(pack == 4);
    }

    /** Opens the store's purchase flow for the chosen plan, then asks the store what the user owns. */
    private static void buySelected(SubFragment fragment) {
        int pack = fragment.pricingState.selectedPack;
        // Pack 2 maps to the first subscription and 3 to the second; any other value, 4 included,
        // maps to the one-time product.
        String productId = pack == 2 ? ProductIds.firstSubscriptionId()
                : pack == 3 ? ProductIds.secondSubscriptionId() : ProductIds.inAppProductId();
        ProductViewModel products = fragment.getProductViewModel();
        ProductInfo product = products.products.getValue().get(productId);
        // The map is filled by the product query, so until that id is present a tap on continue
        // does nothing.
        if (product == null) {
            return;
        }
        BillingViewModel billing = (BillingViewModel) fragment.settingsViewModelLazy.getValue();
        billing.billing.client.launchBillingFlow(fragment.requireActivity(), product.details);
        // The refresh is launched right after launchBillingFlow returns, in the product view
        // model's own scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(products), null, new ProductRefreshTask(products, null, 1), 3);
    }

    /** Back where the paywall was opened from; from the splash, on to the screen the splash leads to. */
    static void leave(NavController controller) {
        NavBackStackEntry previous = controller.getPreviousBackStackEntry();
        // Only a splash directly below the paywall counts. For example, splash then paywall then
        // close goes to onboarding on a first open, and to home otherwise.
        if (previous != null && previous.getDestination().getId() == R.id.splashFragment) {
            int next = new LocalCache().isFirstOpen() ? R.id.onBoardFragment : R.id.homeFragment;
            // popUpTo the splash, inclusive, removes the splash and the paywall above it, so back
            // returns to neither.
            controller.navigate(next, null, new NavOptions.Builder().setPopUpTo(R.id.splashFragment, true).build());
        } else {
            controller.popBackStack();
        }
    }
}
