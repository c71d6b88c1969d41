/*
 * Drives the home screen: initView checks that every required child view exists, builds the
 * binding, gives eight video lists a horizontal layout, wires the tab strip, title rows, view-all,
 * VIP and question buttons, and starts two collectors on the view owner's lifecycle. bindRecyclers
 * fills the category lists from the view model's videos, and openVideo stores a chosen video in
 * PlayingVideoHolder and navigates to the player. Ads depend on the subscription state and
 * AdConfig flags: initView decides on a native ad card, and showAdThen, which onViewAll also uses,
 * puts an interstitial before an action. The rest keeps a fragment-scoped context wrapper and
 * component: initComponentContext creates the wrapper once, both attach callbacks run it and a
 * one-time component cast, and getHostContext, the view-model factory and the layout inflater all
 * go through it.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.PlayingVideo;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.Video;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.VideoType;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import unnamed.Action;
import unnamed.ActionWrapper;
import unnamed.ActivityComponentImpl;
import unnamed.AdConfig;
import unnamed.AdDismissCallback;
import unnamed.AnalyticsLogger;
import unnamed.BaseFragment;
import unnamed.BindingViews;
import unnamed.BoundFlagSet;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ComponentProvider;
import unnamed.ContextEntryPoints;
import unnamed.ContextFixEntryPoint;
import unnamed.CoroutineLauncher;
import unnamed.FlagIterator;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentEntryPoints;
import unnamed.FragmentHomeBinding;
import unnamed.HomeClickListener;
import unnamed.HomeCollector;
import unnamed.HomeFragmentInjector;
import unnamed.HomeLazyInitializer;
import unnamed.HomeViewModel;
import unnamed.ImmutableFlagSet;
import unnamed.InterstitialAdManager;
import unnamed.MultiCallback;
import unnamed.NativeAdManager;
import unnamed.NavigationController;
import unnamed.NavigationDestination;
import unnamed.OffsetChangedCallback;
import unnamed.PlayingVideoHolder;
import unnamed.RemoteConfigManager;
import unnamed.ScopedViewModelFactory;
import unnamed.ScrollChangeCallback;
import unnamed.ShimmerNativeAdBinding;
import unnamed.TabClickListener;
import unnamed.VideoAdapter;
import unnamed.VideoClickHandler;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelFactoryConfig;
import unnamed.ViewModelFactoryEntryPoint;
import unnamed.ViewModelKeys;
import unnamed.ViewModelProviderFactory;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Besides the screen logic, the fragment holds its own component context and injection
 * bookkeeping, so the context, view-model factory and layout inflater it hands out all go through
 * a fragment-tied wrapper.
 */
public final class HomeFragment extends BaseFragment implements ComponentProvider {

    /**
     * Wraps the base host context together with this fragment. initComponentContext creates it at
     * most once, and getHostContext returns it from then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Starts false and is set the first time initComponentContext runs, defaulting to true when no
     * flag is bound. getHostContext reads it to decide whether a null base context yields null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked lock in getComponent sees a fully built holder from any
     * thread.
     */
    public volatile ComponentHolder componentManager;
    /**
     * Assigned only in initView, and only once every required child view has been found. selectTab
     * and bindRecyclers dereference it, so they must run after that.
     */
    public FragmentHomeBinding binding;
    public boolean dataLoaded;
    public final Object componentManagerLock = new Object();
    /**
     * The two attach callbacks share this flag, so the component cast runs once per fragment
     * instance even if both callbacks fire.
     */
    public boolean injected = false;
    /**
     * Each lazy value runs HomeLazyInitializer with its own index on the first getValue call. Index
     * 1 backs getHomeViewModel and index 2 backs getNavController.
     */
    public final Lazy lazyFirst = LazyKt.lazy(new HomeLazyInitializer(this, 0));
    public final Lazy homeViewModelLazy = LazyKt.lazy(new HomeLazyInitializer(this, 1));
    public final Lazy navControllerLazy = LazyKt.lazy(new HomeLazyInitializer(this, 2));
    public final Lazy lazyFourth = LazyKt.lazy(new HomeLazyInitializer(this, 3));
    /**
     * The three managers are singletons fetched when the fragment is constructed. adState is a
     * fresh AdConfig per fragment, and its flags gate the native ad, interstitials and view-all
     * interstitials.
     */
    public final NativeAdManager adManager = NativeAdManager.getInstance();
    public final RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
    public final InterstitialAdManager interstitialAds = InterstitialAdManager.getInstance();
    public final AdConfig adState = new AdConfig();

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    /**
     * Builds the adapter for the category lists, passing true to VideoClickHandler. The trending
     * list in bindRecyclers builds its own handler with false instead.
     */
    public static VideoAdapter createAdapter(HomeFragment fragment, List list) {
        return new VideoAdapter(list, new VideoClickHandler(true, fragment));
    }

    /**
     * Resolved on the first call and cached by the lazy value after that.
     */
    public final NavigationController getNavController() {
        return (NavigationController) navControllerLazy.getValue();
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) homeViewModelLazy.getValue();
    }

    /**
     * Every view lookup sits inside one labelled block. The first null breaks out, which skips the
     * binding and all listener setup, and the method then throws. Only when all views exist does
     * it build the binding, wire listeners, start collectors and decide on the native ad.
     */
    @Override
    public final void initView(View view) {
        // Id of the view being looked up, reported if it is missing
        int id;
        // Breaking out leaves id holding the last id tried, which is the missing one. For example,
        // if rcv_funny is absent, id is R.id.rcv_funny and the error names that resource.
        missingView:
        {
            id = R.id.ad_card;
            MaterialCardView adCard = (MaterialCardView) BindingViews.findChildViewById(view, id);
            if (adCard == null) break missingView;
            id = R.id.ad_frame;
            FrameLayout adFrame = (FrameLayout) BindingViews.findChildViewById(view, id);
            if (adFrame == null) break missingView;
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) BindingViews.findChildViewById(view, id);
            if (appBarLayout == null) break missingView;
            id = R.id.btnAllHalloween;
            TextView btnAllHalloween = (TextView) BindingViews.findChildViewById(view, id);
            if (btnAllHalloween == null) break missingView;
            id = R.id.btnAllValentine;
            TextView btnAllValentine = (TextView) BindingViews.findChildViewById(view, id);
            if (btnAllValentine == null) break missingView;
            id = R.id.btnQuestion;
            ImageView btnQuestion = (ImageView) BindingViews.findChildViewById(view, id);
            if (btnQuestion == null) break missingView;
            id = R.id.btnViewAllAnimal;
            TextView btnViewAllAnimal = (TextView) BindingViews.findChildViewById(view, id);
            if (btnViewAllAnimal == null) break missingView;
            id = R.id.btnViewAllFunny;
            TextView btnViewAllFunny = (TextView) BindingViews.findChildViewById(view, id);
            if (btnViewAllFunny == null) break missingView;
            id = R.id.btnViewAllGallery;
            TextView btnViewAllGallery = (TextView) BindingViews.findChildViewById(view, id);
            if (btnViewAllGallery == null) break missingView;
            id = R.id.btnViewAllLight;
            TextView btnViewAllLight = (TextView) BindingViews.findChildViewById(view, id);
            if (btnViewAllLight == null) break missingView;
            id = R.id.btnViewAllMiraclebody;
            TextView btnViewAllMiraclebody = (TextView) BindingViews.findChildViewById(view, id);
            if (btnViewAllMiraclebody == null) break missingView;
            id = R.id.btnViewAllTrending;
            TextView btnViewAllTrending = (TextView) BindingViews.findChildViewById(view, id);
            if (btnViewAllTrending == null) break missingView;
            id = R.id.btnVip;
            ImageView btnVip = (ImageView) BindingViews.findChildViewById(view, id);
            if (btnVip == null) break missingView;
            id = R.id.layoutHeader;
            FlexboxLayout layoutHeader = (FlexboxLayout) BindingViews.findChildViewById(view, id);
            if (layoutHeader == null) break missingView;
            id = R.id.menuScrollView;
            HorizontalScrollView menuScrollView = (HorizontalScrollView) BindingViews.findChildViewById(view, id);
            if (menuScrollView == null) break missingView;
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) BindingViews.findChildViewById(view, id);
            if (nestedScrollView == null) break missingView;
            id = R.id.rcv_animal;
            RecyclerView rcvAnimal = (RecyclerView) BindingViews.findChildViewById(view, id);
            if (rcvAnimal == null) break missingView;
            id = R.id.rcv_funny;
            RecyclerView rcvFunny = (RecyclerView) BindingViews.findChildViewById(view, id);
            if (rcvFunny == null) break missingView;
            id = R.id.rcvGallery;
            RecyclerView rcvGallery = (RecyclerView) BindingViews.findChildViewById(view, id);
            if (rcvGallery == null) break missingView;
            id = R.id.rcv_halloween;
            RecyclerView rcvHalloween = (RecyclerView) BindingViews.findChildViewById(view, id);
            if (rcvHalloween == null) break missingView;
            id = R.id.rcv_light;
            RecyclerView rcvLight = (RecyclerView) BindingViews.findChildViewById(view, id);
            if (rcvLight == null) break missingView;
            id = R.id.rcv_miraclebody;
            RecyclerView rcvMiraclebody = (RecyclerView) BindingViews.findChildViewById(view, id);
            if (rcvMiraclebody == null) break missingView;
            id = R.id.rcv_trending_videos;
            RecyclerView rcvTrendingVideos = (RecyclerView) BindingViews.findChildViewById(view, id);
            if (rcvTrendingVideos == null) break missingView;
            id = R.id.rcv_valentine;
            RecyclerView rcvValentine = (RecyclerView) BindingViews.findChildViewById(view, id);
            if (rcvValentine == null) break missingView;
            id = R.id.shimmer_native_ad;
            View shimmerView = BindingViews.findChildViewById(view, id);
            if (shimmerView == null) break missingView;
            // The shimmer placeholder is bound into its own ShimmerNativeAdBinding rather than
            // kept as a plain view, and the ad code later reaches it through shimmerLayout.
            ShimmerNativeAdBinding shimmerNativeAd = ShimmerNativeAdBinding.bind(shimmerView);
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) BindingViews.findChildViewById(view, id);
            if (swipeRefreshLayout == null) break missingView;
            id = R.id.tabAnimal;
            TextView tabAnimal = (TextView) BindingViews.findChildViewById(view, id);
            if (tabAnimal == null) break missingView;
            id = R.id.tabCouple;
            TextView tabCouple = (TextView) BindingViews.findChildViewById(view, id);
            if (tabCouple == null) break missingView;
            id = R.id.tabFunny;
            TextView tabFunny = (TextView) BindingViews.findChildViewById(view, id);
            if (tabFunny == null) break missingView;
            id = R.id.tabGallery;
            TextView tabGallery = (TextView) BindingViews.findChildViewById(view, id);
            if (tabGallery == null) break missingView;
            id = R.id.tabLight;
            TextView tabLight = (TextView) BindingViews.findChildViewById(view, id);
            if (tabLight == null) break missingView;
            id = R.id.tabMagic;
            TextView tabMagic = (TextView) BindingViews.findChildViewById(view, id);
            if (tabMagic == null) break missingView;
            id = R.id.tabScary;
            TextView tabScary = (TextView) BindingViews.findChildViewById(view, id);
            if (tabScary == null) break missingView;
            id = R.id.tabTrending;
            TextView tabTrending = (TextView) BindingViews.findChildViewById(view, id);
            if (tabTrending == null) break missingView;
            id = R.id.titleAnimal;
            FlexboxLayout titleAnimal = (FlexboxLayout) BindingViews.findChildViewById(view, id);
            if (titleAnimal == null) break missingView;
            id = R.id.titleCouple;
            FlexboxLayout titleCouple = (FlexboxLayout) BindingViews.findChildViewById(view, id);
            if (titleCouple == null) break missingView;
            id = R.id.titleFunny;
            FlexboxLayout titleFunny = (FlexboxLayout) BindingViews.findChildViewById(view, id);
            if (titleFunny == null) break missingView;
            id = R.id.titleGallery;
            FlexboxLayout titleGallery = (FlexboxLayout) BindingViews.findChildViewById(view, id);
            if (titleGallery == null) break missingView;
            id = R.id.titleLight;
            FlexboxLayout titleLight = (FlexboxLayout) BindingViews.findChildViewById(view, id);
            if (titleLight == null) break missingView;
            id = R.id.titleMagic;
            FlexboxLayout titleMagic = (FlexboxLayout) BindingViews.findChildViewById(view, id);
            if (titleMagic == null) break missingView;
            id = R.id.titleScary;
            FlexboxLayout titleScary = (FlexboxLayout) BindingViews.findChildViewById(view, id);
            if (titleScary == null) break missingView;
            id = R.id.titleTrending;
            FlexboxLayout titleTrending = (FlexboxLayout) BindingViews.findChildViewById(view, id);
            if (titleTrending == null) break missingView;
            // The root view must be a CoordinatorLayout
            CoordinatorLayout root = (CoordinatorLayout) view;
            // The arguments follow the binding's field order. Many of them share a type (TextView,
            // RecyclerView, FlexboxLayout), so a reordering would compile and silently swap views.
            binding = new FragmentHomeBinding(adCard, adFrame, appBarLayout, btnAllHalloween,
                    btnAllValentine, btnQuestion, btnViewAllAnimal, btnViewAllFunny, btnViewAllGallery,
                    btnViewAllLight, btnViewAllMiraclebody, btnViewAllTrending, btnVip, layoutHeader,
                    menuScrollView, nestedScrollView, rcvAnimal, rcvFunny, rcvGallery,
                    rcvHalloween, rcvLight, rcvMiraclebody, rcvTrendingVideos, rcvValentine,
                    shimmerNativeAd, swipeRefreshLayout, tabAnimal, tabCouple, tabFunny,
                    tabGallery, tabLight, tabMagic, tabScary, tabTrending,
                    titleAnimal, titleCouple, titleFunny, titleGallery,
                    titleLight, titleMagic, titleScary, titleTrending);

            // Window insets on the app bar go to a MultiCallback built with the app bar itself.
            MultiCallback insetsListener = new MultiCallback(22, appBarLayout);
            ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, insetsListener);

            // RecyclerViews (horizontal)
            binding.rcvTrendingVideos.setLayoutManager(new LinearLayoutManager(requireHostContext(), LinearLayoutManager.HORIZONTAL, false));
            // Each list needs its own LinearLayoutManager, because one manager can be attached to
            // only one RecyclerView. Passing false keeps items in normal, unreversed order.
            binding.rcvAnimal.setLayoutManager(new LinearLayoutManager(requireHostContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rcvHalloween.setLayoutManager(new LinearLayoutManager(requireHostContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rcvFunny.setLayoutManager(new LinearLayoutManager(requireHostContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rcvLight.setLayoutManager(new LinearLayoutManager(requireHostContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rcvValentine.setLayoutManager(new LinearLayoutManager(requireHostContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rcvMiraclebody.setLayoutManager(new LinearLayoutManager(requireHostContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.rcvGallery.setLayoutManager(new LinearLayoutManager(requireHostContext(), LinearLayoutManager.HORIZONTAL, false));

            // Tab click listeners — triggered by clicking tabs
            List<TextView> tabs = CollectionsKt.listOf(
                    binding.tabTrending, binding.tabCouple, binding.tabFunny, binding.tabScary,
                    binding.tabMagic, binding.tabAnimal, binding.tabLight, binding.tabGallery
            );
            // The three lists run in parallel: index i names the same category in tabs, titleViews
            // and tabs_name. For example, index 3 is tabScary, titleScary and "tab_scary", so the
            // three orders must stay aligned.
            List<FlexboxLayout> titleViews = CollectionsKt.listOf(
                    binding.titleTrending, binding.titleCouple, binding.titleFunny, binding.titleScary,
                    binding.titleMagic, binding.titleAnimal, binding.titleLight, binding.titleGallery
            );
            List<String> tabs_name = CollectionsKt.listOf(
                    "tab_trending", "tab_couple", "tab_funny",
                    "tab_scary", "tab_magic", "tab_animal",
                    "tab_light", "tab_gallery"
            );
            // Each listener captures its own index along with all three lists, so one listener has
            // the name and both view lists for its position.
            for (int i = 0; i < tabs.size(); i++) {
                tabs.get(i).setOnClickListener(new TabClickListener(this, tabs_name, i, tabs, titleViews));
            }

            // The scroll listener receives the same title and tab lists as the tab listeners, in
            // the same index order.
            binding.nestedScrollView.setOnScrollChangeListener(new ScrollChangeCallback(this, titleViews, tabs, 5));

            binding.appBarLayout.addOnOffsetChangedListener(new OffsetChangedCallback(1, this));

            // Pull-to-refresh is handled by a MultiCallback holding this fragment.
            binding.swipeRefreshLayout.setOnRefreshListener(new MultiCallback(23, this));

            // Category View All buttons
            binding.btnViewAllTrending.setOnClickListener(new HomeClickListener(this, 4));
            // All view-all buttons share HomeClickListener and differ only by index. Together with
            // 2 and 3 for the VIP and question buttons below, every index from 0 to 9 is used once
            // in this method.
            binding.btnViewAllFunny.setOnClickListener(new HomeClickListener(this, 5));
            binding.btnViewAllLight.setOnClickListener(new HomeClickListener(this, 6));
            binding.btnViewAllAnimal.setOnClickListener(new HomeClickListener(this, 7));
            binding.btnViewAllMiraclebody.setOnClickListener(new HomeClickListener(this, 8));
            binding.btnAllHalloween.setOnClickListener(new HomeClickListener(this, 9));
            binding.btnAllValentine.setOnClickListener(new HomeClickListener(this, 0));
            binding.btnViewAllGallery.setOnClickListener(new HomeClickListener(this, 1));

            // Launched in the view owner's lifecycle scope, so it follows the view's lifecycle
            // rather than the fragment's. A second collector with index 1 is started further down.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewOwner()), null, new HomeCollector(this, null, 0), 3);

            // The VIP button is hidden for premium users and when billing is disabled
            if (Objects.equals(getHomeViewModel().subscription.premium.getValue(), Boolean.TRUE)) {
                // premium is read only once here. A null value counts as not premium and leaves
                // the button visible, and a later change of the value is not seen by this check.
                binding.btnVip.setVisibility(View.GONE);
            }
            // Either condition alone hides the button, and neither path makes it visible again, so
            // it keeps its layout visibility only when both checks pass.
            if (!remoteConfig.getBoolean("enable_billing")) { binding.btnVip.setVisibility(View.GONE); }

            // The listener is attached even when the button is hidden.
            binding.btnVip.setOnClickListener(new HomeClickListener(this, 2));
            binding.btnQuestion.setOnClickListener(new HomeClickListener(this, 3));

            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewOwner()), null, new HomeCollector(this, null, 1), 3);

            // Subscription + ad gating
            if (Objects.equals(getHomeViewModel().subscription.premium.getValue(), Boolean.FALSE) && adState.nativeHomeEnabled) {
                // Unlike the VIP check, only an explicit FALSE counts here, so a null premium
                // value falls to the else branch and hides the card. While the ad loads, the card
                // shows the shimmer and the ad frame stays hidden.
                binding.adCard.setVisibility(View.VISIBLE);
                ((ShimmerFrameLayout) binding.shimmerNativeAd.shimmerLayout).setVisibility(View.VISIBLE);
                ((ShimmerFrameLayout) binding.shimmerNativeAd.shimmerLayout).startShimmer();
                binding.adFrame.setVisibility(View.GONE);
                // The loader receives the frame, card and shimmer, two native-ad layouts, and the
                // screen and placement names "HomeFragment" and "native_home".
                adManager.loadNativeAd(requireHostContext(),
                        R.layout.layout_admob_native_ad_big,
                        R.layout.layout_yandex_native_ad_big,
                        binding.adFrame,
                        binding.adCard,
                        (ShimmerFrameLayout) binding.shimmerNativeAd.shimmerLayout,
                        "HomeFragment", "native_home");
            } else {
                binding.adCard.setVisibility(View.GONE);
            }
            // Normal exit, so the throw below is reached only by breaking out of the block.
            return;
        }
        // The message ends with the full resource name of the id that failed, which makes the
        // missing view easy to find.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Restyles every tab. The tab at tabIndex gets the active background and white text, and all
     * others get the inactive background and grey #555555. An index outside 0 to size-1 leaves no
     * tab active and skips the scroll.
     */
    public final void selectTab(int tabIndex, List<TextView> tabs) {
        int inactiveColor = Color.parseColor("#555555");
        TextView activeTab = null;
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            if (i == tabIndex) {
                tab.setBackgroundResource(R.drawable.bg_tab_active);
                tab.setTextColor(Color.WHITE);
                activeTab = tab;
            } else {
                tab.setBackgroundResource(R.drawable.bg_tab_inactive);
                tab.setTextColor(inactiveColor);
            }
        }

        // Scroll the tab strip so the active tab is centred
        if (activeTab != null) {
            // Example: a tab spanning x 300 to 500 has centre 400. With a 360-pixel-wide strip,
            // scrollTo is 400 - 180 = 220, which puts that centre in the middle of the strip.
            // Early tabs give a negative target.
            int center = (activeTab.getLeft() + activeTab.getRight()) / 2;
            int scrollTo = center - binding.menuScrollView.getWidth() / 2;
            binding.menuScrollView.smoothScrollTo(scrollTo, 0);
        }
    }

    /**
     * Runs the action after an interstitial, or at once when no ad applies. Premium TRUE skips the
     * ad. In every other case, including a null premium value, an ad is tried when
     * interstitialEnabled is set.
     */
    public final void showAdThen(String tag, Action action) {
        if (Objects.equals(getHomeViewModel().subscription.premium.getValue(), Boolean.TRUE)) {
            action.invoke();
            return;
        }
        if (adState.interstitialEnabled) {
            // With no attached host or no activity, the action still runs, just directly instead
            // of after an ad.
            if (!isAttachedToHost() || getHostActivity() == null) { action.invoke(); return; }
            Activity activity = requireHostActivity();
            // Here the action is not run inline. It is wrapped in an AdDismissCallback and handed
            // to the interstitial manager.
            interstitialAds.show(activity, "HomeFragment", tag, new AdDismissCallback(11, action));
        } else {
            action.invoke();
        }
    }

    /**
     * Logs tag as an analytics event first, then navigates either directly or through showAdThen.
     * The tag given to showAdThen is always "view_all", not the caller's tag. showAdThen still
     * applies its own premium and interstitialEnabled checks, so both flags must be set before an
     * ad appears.
     */
    public final void onViewAll(String tag, Action navAction) {
        AnalyticsLogger.logEvent(requireHostContext(), "HomeFragment", tag);
        if (adState.viewAllInterstitialEnabled) {
            showAdThen("view_all", new ActionWrapper(5, navAction));
        } else {
            navAction.invoke();
        }
    }

    /**
     * With an empty video list it returns early and leaves any existing adapters in place.
     * Trending takes the first 12 of all videos. Each other list keeps the videos of one VideoType
     * in list order and takes at most 12 of them.
     */
    public final void bindRecyclers() {
        List<Video> videos = getHomeViewModel().videos;
        if (videos.isEmpty()) return;
        binding.rcvTrendingVideos.setAdapter(new VideoAdapter(CollectionsKt.take(videos, 12), new VideoClickHandler(false, this)));
        // Example: with 30 videos of which 5 are ANIMAL, rcvAnimal gets those 5. If 20 are FUNNY,
        // rcvFunny gets the first 12 of them in list order.
        binding.rcvAnimal.setAdapter(createAdapter(this, CollectionsKt.take(videos.stream().filter(v -> v.getType() == VideoType.ANIMAL).collect(Collectors.toList()), 12)));
        binding.rcvLight.setAdapter(createAdapter(this, CollectionsKt.take(videos.stream().filter(v -> v.getType() == VideoType.LIGHT_EFFECTS).collect(Collectors.toList()), 12)));
        // Lists are matched by VideoType, not by view name: rcvValentine gets COUPLE,
        // rcvMiraclebody gets MAGIC, and rcvHalloween gets SCARY.
        binding.rcvValentine.setAdapter(createAdapter(this, CollectionsKt.take(videos.stream().filter(v -> v.getType() == VideoType.COUPLE).collect(Collectors.toList()), 12)));
        binding.rcvFunny.setAdapter(createAdapter(this, CollectionsKt.take(videos.stream().filter(v -> v.getType() == VideoType.FUNNY).collect(Collectors.toList()), 12)));
        binding.rcvMiraclebody.setAdapter(createAdapter(this, CollectionsKt.take(videos.stream().filter(v -> v.getType() == VideoType.MAGIC).collect(Collectors.toList()), 12)));
        binding.rcvHalloween.setAdapter(createAdapter(this, CollectionsKt.take(videos.stream().filter(v -> v.getType() == VideoType.SCARY).collect(Collectors.toList()), 12)));
    }

    /**
     * The holder is set before any check, so it is updated even when navigation is skipped.
     */
    public final void openVideo(PlayingVideo video) {
        PlayingVideoHolder.current.set(video);
        if (isAttachedToHost()) {
            NavigationDestination dest = getNavController().getCurrentDestination();
            // The home-to-player action fires only while home is the current destination. For
            // example, a call made after the player has opened only updates the holder.
            if (dest != null && dest.id == R.id.homeFragment) {
                getNavController().navigate(R.id.action_homeFragment_to_videoPlayerFragment);
            }
        }
    }

    // Creates the component context once and reads whether the get-context fix is disabled
    public final void initComponentContext() {
        // Runs only while the wrapper is null, so later calls keep the first wrapper even if the
        // base context has changed since.
        if (componentContext == null) {
            Context context = super.getHostContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            ((ActivityComponentImpl) (ContextFixEntryPoint) ContextEntryPoints.get(super.getHostContext(), ContextFixEntryPoint.class)).getClass();
            int tableLimit = ImmutableFlagSet.maxTableSize;
            BoundFlagSet flags = BoundFlagSet.INSTANCE;
            int size = flags.size;
            boolean defaultValue = true;
            // At most one flag value may be bound. An empty set gives true, one entry gives that
            // entry's value, and two or more entries throw IllegalStateException.
            if (size <= 1) {
                disableGetContextFix = !flags.isEmpty() ? ((Boolean) ((FlagIterator) flags.iterator()).next()).booleanValue() : defaultValue;
                return;
            }
            throw new IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        }
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the outer check skips the lock once a holder exists, and the
        // inner check stops two threads that both saw null from each building a holder.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final Context getHostContext() {
        // Trace: before initComponentContext has run, disableGetContextFix is still false, so a
        // null base context returns null. After it has run with no bound flag the field is true,
        // so a null base context returns the existing wrapper instead.
        if (super.getHostContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // requireNonNull throws NullPointerException if the base factory is null. Otherwise the
        // base factory is wrapped with the view-model keys and component builder taken from the
        // fragment entry point's config.
        ViewModelProviderFactory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryConfig config = ((FragmentComponentImpl) (ViewModelFactoryEntryPoint) FragmentEntryPoints.get(this, ViewModelFactoryEntryPoint.class)).parent.viewModelFactoryConfig();
        return new ScopedViewModelFactory((ViewModelKeys) config.viewModelKeys, Objects.requireNonNull(defaultFactory), (ViewModelComponentBuilder) config.componentBuilder);
    }

    @Override
    public final void onAttachActivity(Activity activity) {
        super.onAttachActivity(activity);
        Context context = componentContext;
        boolean sameActivity;
        // On the first attach there is no wrapper yet, so any activity is accepted.
        if (context != null) {
            // Unwrap to the activity the component context belongs to
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                // Peels ContextWrapper layers until an Activity or a non-wrapper context is
                // reached. That context must be the very activity passed in, or the method throws.
                context = ((ContextWrapper) context).getBaseContext();
            }
            sameActivity = context == activity;
        } else {
            sameActivity = true;
        }
        if (sameActivity) {
            initComponentContext();
            // The cast checks that the component is a HomeFragmentInjector, and getClass discards
            // the result. The shared injected flag limits this to once per instance.
            if (!injected) {
                injected = true;
                ((HomeFragmentInjector) getComponent()).getClass();
            }
            return;
        }
        throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }

    @Override
    public final void onAttachContext(Context context) {
        // Calls the base attach first, then repeats the wrapper creation and one-time injection
        // steps of onAttachActivity, sharing the same injected flag.
        super.onAttachContext(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) getComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onCreateLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onCreateLayoutInflater(bundle);
        // Clones the base inflater with a FragmentContextWrapper built from it and this fragment,
        // so views inflated through it receive that fragment-tied context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
