/*
 * Runs the onboarding screen. onViewCreated looks up every required view, builds the binding,
 * fills the pager with four onboarding images and wires the Get Started button, the Skip button
 * and a page callback. The Get Started listener and the page callback share one PageState object,
 * so a page change and a button press see the same state. AppState.onBoardShowing is set on resume
 * and cleared when the view is destroyed. showAdThenRun puts an action behind an interstitial for
 * non-premium users, and navigateHomeIfOnboarding leaves onboarding for home.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.onboard;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import unnamed.Action;
import unnamed.AdSettings;
import unnamed.AppState;
import unnamed.BackStackEntry;
import unnamed.BaseFragment;
import unnamed.BillingViewModel;
import unnamed.Destination;
import unnamed.FragmentClickListener;
import unnamed.ImagePagerAdapter;
import unnamed.InterstitialAdManager;
import unnamed.InterstitialCallback;
import unnamed.Navigator;
import unnamed.OnBoardBinding;
import unnamed.OnBoardInitializer;
import unnamed.OnBoardPageCallback;
import unnamed.PageState;
import unnamed.PagerClickListener;
import unnamed.ViewFinder;

public final class OnBoardFragment extends BaseFragment {
    /**
     * Assigned only after every required view is found in onViewCreated; it stays null until then.
     */
    public OnBoardBinding binding;
    /**
     * Built lazily from OnBoardInitializer index 0 and read as a Navigator in
     * navigateHomeIfOnboarding.
     */
    public final Lazy navController;
    /**
     * Built lazily from OnBoardInitializer index 1 and read as a BillingViewModel, whose premium
     * state decides whether ads are shown.
     */
    public final Lazy viewModel;
    public final AdSettings pendingAction;
    public final InterstitialAdManager adManager;

    public OnBoardFragment() {
        super(R.layout.fragment_on_board);
        this.navController = LazyKt.lazy(new OnBoardInitializer(this, 0));
        this.viewModel = LazyKt.lazy(new OnBoardInitializer(this, 1));
        this.pendingAction = new AdSettings();
        this.adManager = InterstitialAdManager.getInstance();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cleared again in onDestroyView, so the flag is true only while this screen's view
        // exists.
        AppState.onBoardShowing = true;
    }

    @Override
    public final void onViewCreated(View view) {
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // fall-through to the failure reports that view. For example, a layout without btn_skip
        // fails with the resource name of R.id.btn_skip.
        int missingId = R.id.btn_get_started;
        MaterialButton btnGetStarted = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_get_started);
        if (btnGetStarted != null) {
            missingId = R.id.btn_skip;
            MaterialButton btnSkip = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_skip);
            if (btnSkip != null) {
                missingId = R.id.buttonPart;
                // buttonPart is only checked for presence and is not kept in the binding.
                if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.buttonPart) != null) {
                    missingId = R.id.indicator1;
                    MaterialCardView indicator1 = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.indicator1);
                    if (indicator1 != null) {
                        missingId = R.id.indicator2;
                        MaterialCardView indicator2 = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.indicator2);
                        if (indicator2 != null) {
                            missingId = R.id.indicator3;
                            MaterialCardView indicator3 = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.indicator3);
                            if (indicator3 != null) {
                                missingId = R.id.indicator4;
                                MaterialCardView indicator4 = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.indicator4);
                                if (indicator4 != null) {
                                    missingId = R.id.slidePager;
                                    ViewPager2 slidePager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.slidePager);
                                    if (slidePager != null) {
                                        missingId = R.id.tv_privacy_policy;
                                        TextView tvPrivacyPolicy = (TextView) ViewFinder.findChildViewById(view, R.id.tv_privacy_policy);
                                        if (tvPrivacyPolicy != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            this.binding = new OnBoardBinding(btnGetStarted, btnSkip, indicator1, indicator2,
                                                    indicator3, indicator4, slidePager, tvPrivacyPolicy);

                                            // The string is parsed as HTML, and the
                                            // LinkMovementMethod set next makes the links in that
                                            // text respond to taps.
                                            tvPrivacyPolicy.setText(HtmlCompat.fromHtml(
                                                    requireContext().getResources().getString(R.string.splash_bottom_text), 0
                                            ));
                                            ((TextView) binding.tvPrivacyPolicy).setMovementMethod(LinkMovementMethod.getInstance());

                                            // The array order sets the page order, and its size of
                                            // 4 becomes pageCount below.
                                            List<Integer> imageList = CollectionsKt.listOf(new Integer[]{
                                                    R.drawable.onboarding1,
                                                    R.drawable.onboarding2,
                                                    R.drawable.onboarding3,
                                                    R.drawable.onboarding4
                                            });
                                            ((ViewPager2) binding.slidePager).setAdapter(new ImagePagerAdapter(0, imageList));

                                            // One instance is given to both the Get Started
                                            // listener and the page callback, so they share state.
                                            PageState isLastPage = new PageState();
                                            // pageCount is 4 for the list above and must match
                                            // what the adapter shows for the listener's page
                                            // logic.
                                            int pageCount = imageList.size();

                                            ((MaterialButton) binding.btnGetStarted).setOnClickListener(
                                                    new PagerClickListener(isLastPage, pageCount, this, 3));
                                            ((MaterialButton) binding.btnSkip).setOnClickListener(new FragmentClickListener(8, this));

                                            // Both colors are resolved once here and handed to the
                                            // page callback with the shared PageState.
                                            int activeColor = ContextCompat.getColor(requireContext(), R.color.purple1);
                                            int inactiveColor = ContextCompat.getColor(requireContext(), R.color.text_grey4);
                                            ((ViewPager2) binding.slidePager).registerOnPageChangeCallback(
                                                    new OnBoardPageCallback(isLastPage, this, activeColor, inactiveColor));
                                            // The early return is the only way out that skips the
                                            // missing-view failure.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * onComplete runs at once when premium state is exactly TRUE, or when the fragment is not
     * added or has no activity. Otherwise it is wrapped in an InterstitialCallback and passed to
     * the ad manager with this screen's tag and the given placement. A null premium value counts
     * as not premium and takes the ad path.
     */
    public final void showAdThenRun(String placement, Action onComplete) {
        if (!Boolean.TRUE.equals(((BillingViewModel) viewModel.getValue()).billing.premiumState.getValue())
                && isAdded() && getActivity() != null) {
            InterstitialAdManager manager = adManager;
            FragmentActivity activity = requireActivity();
            InterstitialCallback callback = new InterstitialCallback(14, onComplete);
            manager.show(activity, "OnBoardFragment", placement, callback);
            return;
        }
        onComplete.invoke();
    }

    /**
     * If the previous back stack entry is already home, the method pops back to it. Otherwise it
     * navigates to home only when the current destination is onboarding, so a call from any other
     * screen does nothing.
     */
    public final void navigateHomeIfOnboarding() {
        BackStackEntry previous = ((Navigator) navController.getValue()).getPreviousBackStackEntry();
        if (previous != null) {
             Destination dest = previous.destination;
             if (dest != null && dest.id == R.id.homeFragment) {
                 ((Navigator) navController.getValue()).popBackStack();
                 return;
             }
        }

        Destination startDest = ((Navigator) navController.getValue()).currentDestination();
        if (startDest != null && startDest.id == R.id.onBoardFragment) {
            ((Navigator) navController.getValue()).navigate(R.id.action_onBoardFragment_to_homeFragment);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with onResume so other code sees onboarding as not showing once the view is gone.
        AppState.onBoardShowing = false;
    }
}
