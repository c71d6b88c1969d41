/*
 * Shows a subscription purchase screen. onViewCreated binds every required child view into a
 * FragmentSubBinding and throws with the missing view's resource name if any is absent. It then
 * logs an analytics event naming the previous navigation destination, queries products if they are
 * not loaded yet, and launches several coroutines. It also plays a silent bundled video and
 * attaches click listeners to the three pack cards, the policy link and the continue button. The
 * viewBinding and player fields are shared with those listeners and tasks, which all receive this
 * fragment. The player exists only from setupPlayer until onDestroyView releases and clears it,
 * and getVideoUrl is a static helper that picks a price string from product details.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.sub;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import unnamed.AppState;
import unnamed.AutoScrollTask;
import unnamed.BackStackEntry;
import unnamed.BaseFragment;
import unnamed.Benefits;
import unnamed.BenefitsAdapter;
import unnamed.BenefitsTouchListener;
import unnamed.CoroutineLauncher;
import unnamed.CountdownTask;
import unnamed.Destination;
import unnamed.FactoryProducer;
import unnamed.FragmentSubBinding;
import unnamed.InsetsHandler;
import unnamed.NavigationController;
import unnamed.OfferInfo;
import unnamed.OwnerDelegate;
import unnamed.OwnerProducer;
import unnamed.PhaseList;
import unnamed.PricePhase;
import unnamed.PricingState;
import unnamed.ProductIds;
import unnamed.ProductInfo;
import unnamed.ProductQueryTask;
import unnamed.ProductRefreshTask;
import unnamed.ProductViewModel;
import unnamed.SubClickListener;
import unnamed.SubFragmentLazyInit;
import unnamed.SubFragmentTask;
import unnamed.ViewFinder;
import unnamed.ViewModelDelegate;
import unnamed.VipViewModel;

public final class SubFragment extends BaseFragment {
    /**
     * Resolves VipViewModel through getVipViewModel, taking its owner pieces and its factory from
     * the single listFragmentViewModel lazy built in the constructor.
     */
    public final ViewModelDelegate vipViewModel;
    /**
     * Created once per fragment instance. Its showCancelSelect flag decides in onViewCreated
     * whether the cancelSelect card is visible or gone.
     */
    public final PricingState pricingState;
    /**
     * Set in setupPlayer and nulled in onDestroyView, so every use copies it into a local and
     * checks it for null first.
     */
    public ExoPlayer player;
    /**
     * Volatile, so a write from one thread is seen by readers on other threads without locking.
     */
    public volatile boolean isPrepared;
    public boolean isPlaying;
    /**
     * Each of these holders gets its value from a SubFragmentLazyInit with selector 0 to 3.
     * navControllerLazy backs getNavController, and productViewModelLazy backs
     * getProductViewModel.
     */
    public final Lazy mainViewModelLazy;
    public final Lazy navControllerLazy;
    public final Lazy settingsViewModelLazy;
    public final Lazy productViewModelLazy;

    public SubFragment() {
        super(R.layout.fragment_sub);

        mainViewModelLazy = LazyKt.lazy(new SubFragmentLazyInit(this, 0));

        navControllerLazy = LazyKt.lazy(new SubFragmentLazyInit(this, 1));

        OwnerProducer viewModelStoreGetter = new OwnerProducer(11, this);
        // The owner producer wraps a producer built from this fragment. The result is held in one
        // lazy, so both OwnerDelegate entries and the factory below read the same holder.
        OwnerProducer ownerProducer = new OwnerProducer(12, viewModelStoreGetter);

        Lazy listFragmentViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);

        vipViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(VipViewModel.class),
                new OwnerDelegate(listFragmentViewModel, 0),
                new FactoryProducer(this, 4, listFragmentViewModel),
                new OwnerDelegate(listFragmentViewModel, 1)
        );

        settingsViewModelLazy = LazyKt.lazy(new SubFragmentLazyInit(this, 2));
        productViewModelLazy = LazyKt.lazy(new SubFragmentLazyInit(this, 3));

        pricingState = new PricingState();
    }

    /**
     * Assigned only after every required view has been found. Listeners and coroutines reach views
     * through it, so it stays null if onViewCreated throws.
     */
    public FragmentSubBinding viewBinding;

    @Override
    public final void onViewCreated(View view) {
        // Updated before each lookup, so after a break it names the view that was not found.
        int missingId;
        // The first missing view breaks out of this block to the throw at the end, and a complete
        // pass returns before reaching it. For example, if tvPolicyText is absent, missingId holds
        // R.id.tvPolicyText and no setup after that lookup runs.
        bindViews:
        {
            missingId = R.id.btnContinue;
            MaterialButton btnContinue = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnContinue);
            if (btnContinue == null) {
                break bindViews;
            }
            missingId = R.id.cancelSelect;
            MaterialCardView cancelSelect = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cancelSelect);
            if (cancelSelect == null) {
                break bindViews;
            }
            missingId = R.id.icClose;
            ImageView icClose = (ImageView) ViewFinder.findChildViewById(view, R.id.icClose);
            if (icClose == null) {
                break bindViews;
            }
            missingId = R.id.lifetimePack;
            MaterialCardView lifetimePack = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.lifetimePack);
            if (lifetimePack == null) {
                break bindViews;
            }
            missingId = R.id.rcvBenefits;
            RecyclerView rcvBenefits = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rcvBenefits);
            if (rcvBenefits == null) {
                break bindViews;
            }
            missingId = R.id.threeDayPack;
            MaterialCardView threeDayPack = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.threeDayPack);
            if (threeDayPack == null) {
                break bindViews;
            }
            missingId = R.id.trialPack;
            MaterialCardView trialPack = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.trialPack);
            if (trialPack == null) {
                break bindViews;
            }
            missingId = R.id.tv3DayPackPrice;
            TextView tv3DayPackPrice = (TextView) ViewFinder.findChildViewById(view, R.id.tv3DayPackPrice);
            if (tv3DayPackPrice == null) {
                break bindViews;
            }
            missingId = R.id.tvAfterTrialPrice;
            TextView tvAfterTrialPrice = (TextView) ViewFinder.findChildViewById(view, R.id.tvAfterTrialPrice);
            if (tvAfterTrialPrice == null) {
                break bindViews;
            }
            missingId = R.id.tvLifetimePrice;
            TextView tvLifetimePrice = (TextView) ViewFinder.findChildViewById(view, R.id.tvLifetimePrice);
            if (tvLifetimePrice == null) {
                break bindViews;
            }
            missingId = R.id.tvPolicyLink;
            TextView tvPolicyLink = (TextView) ViewFinder.findChildViewById(view, R.id.tvPolicyLink);
            if (tvPolicyLink == null) {
                break bindViews;
            }
            missingId = R.id.tvPolicyText;
            TextView tvPolicyText = (TextView) ViewFinder.findChildViewById(view, R.id.tvPolicyText);
            if (tvPolicyText == null) {
                break bindViews;
            }
            missingId = R.id.tvXIconCountDown;
            TextView tvXIconCountDown = (TextView) ViewFinder.findChildViewById(view, R.id.tvXIconCountDown);
            if (tvXIconCountDown == null) {
                break bindViews;
            }
            missingId = R.id.videoPlayer;
            PlayerView videoPlayer = (PlayerView) ViewFinder.findChildViewById(view, R.id.videoPlayer);
            if (videoPlayer == null) {
                break bindViews;
            }

            // The cast requires the layout's root to be a ScrollView; any other root throws
            // ClassCastException here.
            ScrollView root = (ScrollView) view;
            viewBinding = new FragmentSubBinding(root, btnContinue, cancelSelect, icClose, lifetimePack,
                    rcvBenefits, threeDayPack, trialPack, tv3DayPackPrice, tvAfterTrialPrice, tvLifetimePrice,
                    tvPolicyLink, tvPolicyText, tvXIconCountDown, videoPlayer);

            // Apply window insets to the root view
            InsetsHandler insetsHandler = new InsetsHandler(22, root);
            ViewCompat.setOnApplyWindowInsetsListener(root, insetsHandler);

            // Screen the user came from, reported with the analytics event
            BackStackEntry previousEntry = getNavController().getPreviousBackStackEntry();
            Destination navBackStackEntry = null;
            if (previousEntry != null) {
                navBackStackEntry = previousEntry.destination;
            }
            // Stays null when there is no previous back-stack entry, which falls through to
            // "unknown_screen".
            Integer destinationId = navBackStackEntry != null ? navBackStackEntry.id : null;

            // Each comparison unboxes destinationId only after its null check. Arriving from
            // galleryFragment gives "GalleryFragment", while any unlisted destination or no
            // destination gives "unknown_screen".
            String sourceScreen;
            if (destinationId != null && destinationId == R.id.homeFragment) {
                sourceScreen = "HomeFragment";
            } else if (destinationId != null && destinationId == R.id.effectsFragment) {
                sourceScreen = "EffectsFragment";
            } else if (destinationId != null && destinationId == R.id.cameraFragment) {
                sourceScreen = "CameraFragment";
            } else if (destinationId != null && destinationId == R.id.galleryFragment) {
                sourceScreen = "GalleryFragment";
            } else if (destinationId != null && destinationId == R.id.splashFragment) {
                sourceScreen = "SplashFragment";
            } else if (destinationId != null && destinationId == R.id.onBoardFragment) {
                sourceScreen = "OnBoardFragment";
            } else {
                sourceScreen = "unknown_screen";
            }

            Bundle bundle = new Bundle();
            bundle.putString("source_screen", sourceScreen);
            // Runs on every view creation, so coming back to this screen and rebuilding its view
            // logs the event again.
            FirebaseAnalytics.getInstance(requireContext()).logEvent("tws_vip_view", bundle);

            int mainState = MainActivity.state;

            // Two subscription ids and one in-app product id, both handed to ProductQueryTask
            // together.
            List permissions = CollectionsKt.listOf(new String[]{ProductIds.firstSubscriptionId(),
                    ProductIds.secondSubscriptionId()});

            List listOf = CollectionsKt.listOf(ProductIds.inAppProductId());

            ProductViewModel productViewModel = getProductViewModel();
            // Skipped while isLoaded is true. The query runs in the view model's own scope rather
            // than the view lifecycle.
            if (!productViewModel.isLoaded) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(productViewModel), null,
                        new ProductQueryTask(productViewModel, permissions, listOf, null), 3);
            }

            observeBillingData();

            setupPlayer();

            // The countdown starts at 5. The same holder is shown in tvXIconCountDown and passed
            // to CountdownTask, which can change its value.
            Ref.IntRef max = new Ref.IntRef();
            max.element = 5;

            if (!pricingState.showCancelSelect) {
                ((MaterialCardView) viewBinding.cancelSelect).setVisibility(View.GONE);
            } else {
                ((MaterialCardView) viewBinding.cancelSelect).setVisibility(View.VISIBLE);
            }
            ((TextView) viewBinding.tvXIconCountDown).setText(String.valueOf(max.element));

            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new CountdownTask(max, this, null, 24), 3);

            // BenefitsTouchListener receives this holder before the auto-scroll job is stored in
            // it, so the listener can reach that job only through the holder.
            Ref.ObjectRef scrollJob = new Ref.ObjectRef();

            ((RecyclerView) viewBinding.rcvBenefits).setLayoutManager(
                    new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
            ((RecyclerView) viewBinding.rcvBenefits).setAdapter(new BenefitsAdapter(1, Benefits.items));

            ((RecyclerView) viewBinding.rcvBenefits).setOnTouchListener(new BenefitsTouchListener(scrollJob, this));

            // The job returned by launch is kept so the touch listener can act on the running
            // auto-scroll.
            scrollJob.element = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                    new AutoScrollTask(this, null, 1), 3);

            // Uses the fragment's lifecycle scope with selector 1, while observeBillingData uses
            // the view lifecycle owner's scope.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new SubFragmentTask(this, null, 1), 3);

            viewListener();
            // Returning here is the only way past the throw below.
            return;
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Starts three SubFragmentTask coroutines with selectors 2, 4 and 6. Each is bound to the view
     * lifecycle owner's scope rather than the fragment's own scope.
     */
    private void observeBillingData() {
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null,
                new SubFragmentTask(this, null, 2), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null,
                new SubFragmentTask(this, null, 4), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null,
                new SubFragmentTask(this, null, 6), 3);
    }

    /**
     * Must run after viewBinding is set. Each SubClickListener gets this fragment and a selector:
     * 2, 3 and 4 for the pack cards, 0 for the policy link and 1 for the continue button.
     */
    private void viewListener() {
        ((MaterialCardView) viewBinding.threeDayPack).setOnClickListener(new SubClickListener(this, 2));
        ((MaterialCardView) viewBinding.trialPack).setOnClickListener(new SubClickListener(this, 3));
        ((MaterialCardView) viewBinding.lifetimePack).setOnClickListener(new SubClickListener(this, 4));

        ((TextView) viewBinding.tvPolicyLink).setOnClickListener(new SubClickListener(this, 0));

        ((MaterialButton) viewBinding.btnContinue).setOnClickListener(new SubClickListener(this, 1));
    }

    private void setupPlayer() {
        // Builds a fresh player each time the view is created. The previous one was released in
        // onDestroyView.
        player = new ExoPlayer.Builder(requireContext()).build();

        ((PlayerView) viewBinding.videoPlayer).setPlayer(player);

        // Video bundled as a raw resource
        String uriPath = "android.resource://" + requireContext().getPackageName() + "/2131886088";

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(uriPath));

        // Read back into a local so the null check and the calls below all use the same instance.
        ExoPlayer player = this.player;
        if (player != null) {
            player.setMediaItem(mediaItem);
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            // Volume 0 plays the video silently. setPlayWhenReady(true) after prepare lets
            // playback start as soon as the player is ready.
            player.setVolume(0f);

            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    public final NavigationController getNavController() {
        return (NavigationController) navControllerLazy.getValue();
    }

    public final VipViewModel getVipViewModel() {
        return (VipViewModel) vipViewModel.getValue();
    }

    public final ProductViewModel getProductViewModel() {
        return (ProductViewModel) productViewModelLazy.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set true here but false only in onDestroyView, not onPause, so it stays true while the
        // fragment is paused with its view alive.
        AppState.vipScreenVisible = true;
        ProductViewModel productViewModel = getProductViewModel();
        // A product refresh is launched on every resume, in the view model's scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(productViewModel), null,
                new ProductRefreshTask(productViewModel, null, 1), 3);

        // Checked for null because a player exists only between setupPlayer and onDestroyView.
        ExoPlayer player = this.player;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayer player = this.player;
        if (player != null) {
            // Pauses without releasing, so onResume can continue the same player.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AppState.vipScreenVisible = false;
        ExoPlayer player = this.player;
        if (player != null) {
            // Released and then cleared, so later onResume or onPause calls skip it and the next
            // onViewCreated builds a new one.
            player.release();
        }
        this.player = null;
    }

    // Formatted price of the first paid pricing phase, preferring an offer that has a free phase
    public static String getVideoUrl(ProductInfo productDetails) {
        // Picks the first offer with any phase at zero micros, or else the first offer. It then
        // returns the formattedPrice of that offer's first phase priced above zero. For example,
        // offer A has a phase at 1000000 and offer B has phases at 0 and 4990000. B is chosen, and
        // its 4990000 phase's formattedPrice is returned.
        try {
            ArrayList<OfferInfo> subscriptionOfferDetails = productDetails.subscriptionOfferDetails;
            if (subscriptionOfferDetails != null) {

                // The filter reads it.pricingPhases.phases without null checks. A null there
                // raises NullPointerException, which the catch turns into null.
                OfferInfo offerDetail = subscriptionOfferDetails.stream()
                        .filter(it -> it.pricingPhases.phases.stream()
                                .anyMatch(it1 -> it1.priceAmountMicros == 0L))
                        .findFirst()
                        .orElse((OfferInfo) CollectionsKt.firstOrNull(subscriptionOfferDetails));

                if (offerDetail != null) {
                    PhaseList pricingPhaseList = offerDetail.pricingPhases;
                    if (pricingPhaseList != null) {
                        ArrayList<PricePhase> pricingPhases = pricingPhaseList.phases;
                        if (pricingPhases != null) {
                            PricePhase pricePhase = pricingPhases.stream()
                                    .filter(it -> it.priceAmountMicros > 0L)
                                    .findFirst()
                                    .orElse(null);

                            return pricePhase != null ? pricePhase.formattedPrice : null;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // Any exception while choosing the offer or phase makes the result null instead of
            // propagating.
            return null;
        }
        // Also null when there are no subscription offers, the list is empty, or no phase has a
        // positive price.
        return null;
    }
}
