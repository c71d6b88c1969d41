/*
 * Shows a picker of scan, warp, glitch and color effects, with tab labels, VIP and help buttons
 * and up to two native ad slots. initView binds the views into a FragmentEffectsBinding, fills four
 * RecyclerViews from fixed arrays and wires the listeners; selectTab relies on the binding initView
 * stored. onEffectClicked logs an event and saves the chosen filter in "TimeWarpPrefs". It then
 * calls proceedWithEffect when camera permission (and, up to API 29, storage permission) is held,
 * or passes the permission list to permissionLauncher. proceedWithEffect runs its continuation at
 * once or gives it to the interstitial call, depending on the VIP flag and the "it_click_effect"
 * switch.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.effects;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;

import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AdDismissCallback;
import unnamed.AdState;
import unnamed.AnalyticsHelper;
import unnamed.AppBarOffsetListener;
import unnamed.ApplyInsetsListener;
import unnamed.BaseFragment;
import unnamed.ColorEffect;
import unnamed.ColorEffectType;
import unnamed.CommonUtils;
import unnamed.EffectClickHandler;
import unnamed.EffectListAdapter;
import unnamed.EffectsClickListener;
import unnamed.EffectsFragmentCallback;
import unnamed.EffectsFragmentFunction;
import unnamed.EffectsViewModel;
import unnamed.FragmentEffectsBinding;
import unnamed.FragmentRunnable;
import unnamed.GlitchEffect;
import unnamed.GlitchEffectType;
import unnamed.InterstitialAdManager;
import unnamed.NativeAdManager;
import unnamed.ScanEffect;
import unnamed.ScanEffectType;
import unnamed.ShimmerNativeAdBinding;
import unnamed.VipViewModel;
import unnamed.WarpEffect;
import unnamed.WarpEffectAdapter;
import unnamed.WarpEffectType;

/**
 * Fragment built on R.layout.fragment_effects. All view setup happens in initView, and the other methods
 * read the views through the binding field that initView fills.
 */
public final class EffectsFragment extends BaseFragment {

    /**
     * Set only near the end of a successful initView and null until then. selectTab dereferences it
     * without a check, so calling selectTab before initView has stored it throws NullPointerException.
     */
    public FragmentEffectsBinding binding;
    /**
     * Wrapper built from EffectsFragmentFunction with selector 0. Its getValue result is cast to
     * EffectsViewModel in getEffectsViewModel.
     */
    public final Lazy effectsViewModel = LazyKt.lazy(new EffectsFragmentFunction(this, 0));
    /**
     * Wrapper built with selector 1. Its value is cast to MainActivity in proceedWithEffect to
     * reach adConfig.
     */
    public final Lazy mainActivity = LazyKt.lazy(new EffectsFragmentFunction(this, 1));
    /**
     * Wrapper built with selector 2. Its value is read as a VipViewModel three times: in initView to hide
     * btnVip and to gate the ad cards, and in proceedWithEffect to skip the interstitial.
     */
    public final Lazy vipViewModel = LazyKt.lazy(new EffectsFragmentFunction(this, 2));
    /**
     * Both ad helpers come from getInstance when the fragment object is created. nativeAdLoader
     * loads slot 1 in initView, and interstitialAdManager is used only by proceedWithEffect.
     */
    public final NativeAdManager nativeAdLoader = NativeAdManager.getInstance();
    public final InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance();
    /**
     * One AdState per fragment instance. initView reads only its isReady flag, which together with the
     * VIP check decides whether the two ad cards are shown.
     */
    public final AdState adState = new AdState();
    /**
     * Final, so it has to be assigned in the constructor. onEffectClicked hands the permission
     * array to it whenever camera or storage access is missing.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Passes the layout id to the superclass, then builds permissionLauncher. The
     * EffectsFragmentCallback created here gets this fragment; initView later creates a second, separate
     * instance of the same class as the scroll listener.
     */
    public EffectsFragment() {
        super(R.layout.fragment_effects);
        // The launcher is kept in a final field, so the single instance created
        // here serves every permission request made from onEffectClicked.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new EffectsFragmentCallback(this));
    }

    /**
     * Receives the root view. It looks up each required child and stops at the first one that is
     * absent. Otherwise it assembles the binding and then configures, in order: insets, the VIP
     * and help buttons, the four effect lists, the tab and scroll listeners, the ad cards and the
     * app bar listener. On the failure path none of this setup happens, and binding keeps whatever
     * value it had.
     */
    @Override
    public final void initView(View view) {
        // i is set to each id just before its lookup, so a null result drops through the nested
        // ifs to the error call at the end with the matching id. For example, a layout without
        // rcvScanEffects leaves i = R.id.rcvScanEffects. shimmerNativeAd2 is the one exception;
        // its id is set in the else branch further down.
        int i = R.id.adCard1;
        // Every child is looked up with CommonUtils.findChildViewById and null-checked before the next lookup. The nesting
        // order is the check order, so only the first missing id in this sequence gets reported.
        MaterialCardView adCard1 = (MaterialCardView) CommonUtils.findChildViewById(view, R.id.adCard1);
        if (adCard1 != null) {
            i = R.id.adCard2;
            MaterialCardView adCard2 = (MaterialCardView) CommonUtils.findChildViewById(view, R.id.adCard2);
            if (adCard2 != null) {
                i = R.id.adFrame1;
                FrameLayout adFrame1 = (FrameLayout) CommonUtils.findChildViewById(view, R.id.adFrame1);
                if (adFrame1 != null) {
                    i = R.id.adFrame2;
                    FrameLayout adFrame2 = (FrameLayout) CommonUtils.findChildViewById(view, R.id.adFrame2);
                    if (adFrame2 != null) {
                        i = R.id.appBarLayout;
                        AppBarLayout appBarLayout = (AppBarLayout) CommonUtils.findChildViewById(view, R.id.appBarLayout);
                        if (appBarLayout != null) {
                            i = R.id.btnQuestion;
                            ImageView btnQuestion = (ImageView) CommonUtils.findChildViewById(view, R.id.btnQuestion);
                            if (btnQuestion != null) {
                                i = R.id.btnVip;
                                ImageView btnVip = (ImageView) CommonUtils.findChildViewById(view, R.id.btnVip);
                                if (btnVip != null) {
                                    i = R.id.layoutHeader;
                                    FlexboxLayout layoutHeader = (FlexboxLayout) CommonUtils.findChildViewById(view, R.id.layoutHeader);
                                    if (layoutHeader != null) {
                                        i = R.id.nestedScrollView;
                                        NestedScrollView nestedScrollView = (NestedScrollView) CommonUtils.findChildViewById(view, R.id.nestedScrollView);
                                        if (nestedScrollView != null) {
                                            i = R.id.rcvColorEffects;
                                            RecyclerView rcvColorEffects = (RecyclerView) CommonUtils.findChildViewById(view, R.id.rcvColorEffects);
                                            if (rcvColorEffects != null) {
                                                i = R.id.rcvGlitchEffects;
                                                RecyclerView rcvGlitchEffects = (RecyclerView) CommonUtils.findChildViewById(view, R.id.rcvGlitchEffects);
                                                if (rcvGlitchEffects != null) {
                                                    i = R.id.rcvScanEffects;
                                                    RecyclerView rcvScanEffects = (RecyclerView) CommonUtils.findChildViewById(view, R.id.rcvScanEffects);
                                                    if (rcvScanEffects != null) {
                                                        i = R.id.rcvWarpEffects;
                                                        RecyclerView rcvWarpEffects = (RecyclerView) CommonUtils.findChildViewById(view, R.id.rcvWarpEffects);
                                                        if (rcvWarpEffects != null) {
                                                            i = R.id.shimmerNativeAd1;
                                                            // Unlike the other children, the two shimmer
                                                            // placeholders are wrapped with
                                                            // ShimmerNativeAdBinding.bind. The binding therefore
                                                            // stores their sub-bindings, and later code reaches
                                                            // the placeholder through shimmerLayout.
                                                            View shimmerNativeAd1 = CommonUtils.findChildViewById(view, R.id.shimmerNativeAd1);
                                                            if (shimmerNativeAd1 != null) {
                                                                ShimmerNativeAdBinding shimmerBinding1 = ShimmerNativeAdBinding.bind(shimmerNativeAd1);
                                                                // i is not updated before this lookup. The matching
                                                                // else branch sets it to R.id.shimmerNativeAd2, so
                                                                // the error message still names the right view.
                                                                View shimmerNativeAd2 = CommonUtils.findChildViewById(view, R.id.shimmerNativeAd2);
                                                                if (shimmerNativeAd2 != null) {
                                                                    ShimmerNativeAdBinding shimmerBinding2 = ShimmerNativeAdBinding.bind(shimmerNativeAd2);
                                                                    i = R.id.tabColor;
                                                                    TextView tabColor = (TextView) CommonUtils.findChildViewById(view, R.id.tabColor);
                                                                    if (tabColor != null) {
                                                                        i = R.id.tabGlitch;
                                                                        TextView tabGlitch = (TextView) CommonUtils.findChildViewById(view, R.id.tabGlitch);
                                                                        if (tabGlitch != null) {
                                                                            i = R.id.tabScan;
                                                                            TextView tabScan = (TextView) CommonUtils.findChildViewById(view, R.id.tabScan);
                                                                            if (tabScan != null) {
                                                                                i = R.id.tabWarp;
                                                                                TextView tabWarp = (TextView) CommonUtils.findChildViewById(view, R.id.tabWarp);
                                                                                if (tabWarp != null) {
                                                                                    i = R.id.tvTitleColor;
                                                                                    TextView tvTitleColor = (TextView) CommonUtils.findChildViewById(view, R.id.tvTitleColor);
                                                                                    if (tvTitleColor != null) {
                                                                                        i = R.id.tvTitleGlitch;
                                                                                        TextView tvTitleGlitch = (TextView) CommonUtils.findChildViewById(view, R.id.tvTitleGlitch);
                                                                                        if (tvTitleGlitch != null) {
                                                                                            i = R.id.tvTitleScan;
                                                                                            TextView tvTitleScan = (TextView) CommonUtils.findChildViewById(view, R.id.tvTitleScan);
                                                                                            if (tvTitleScan != null) {
                                                                                                i = R.id.tvTitleWarp;
                                                                                                TextView tvTitleWarp = (TextView) CommonUtils.findChildViewById(view, R.id.tvTitleWarp);
                                                                                                if (tvTitleWarp != null) {
                                                                                                    // Reached only when all 23 child lookups returned
                                                                                                    // non-null. The root itself is cast to
                                                                                                    // CoordinatorLayout, so a root of any other type
                                                                                                    // throws ClassCastException here.
                                                                                                    CoordinatorLayout rootMain = (CoordinatorLayout) view;
                                                                                                    // Every binding field is assigned from the views
                                                                                                    // just found. The rest of initView and selectTab read these
                                                                                                    // fields without null checks.
                                                                                                    FragmentEffectsBinding effectsBinding = new FragmentEffectsBinding();
                                                                                                    effectsBinding.adCard1 = adCard1;
                                                                                                    effectsBinding.adCard2 = adCard2;
                                                                                                    effectsBinding.adFrame1 = adFrame1;
                                                                                                    effectsBinding.adFrame2 = adFrame2;
                                                                                                    effectsBinding.appBarLayout = appBarLayout;
                                                                                                    effectsBinding.btnQuestion = btnQuestion;
                                                                                                    effectsBinding.btnVip = btnVip;
                                                                                                    effectsBinding.layoutHeader = layoutHeader;
                                                                                                    effectsBinding.nestedScrollView = nestedScrollView;
                                                                                                    effectsBinding.rcvColorEffects = rcvColorEffects;
                                                                                                    effectsBinding.rcvGlitchEffects = rcvGlitchEffects;
                                                                                                    effectsBinding.rcvScanEffects = rcvScanEffects;
                                                                                                    effectsBinding.rcvWarpEffects = rcvWarpEffects;
                                                                                                    effectsBinding.shimmerNativeAd1 = shimmerBinding1;
                                                                                                    effectsBinding.shimmerNativeAd2 = shimmerBinding2;
                                                                                                    effectsBinding.tabColor = tabColor;
                                                                                                    effectsBinding.tabGlitch = tabGlitch;
                                                                                                    effectsBinding.tabScan = tabScan;
                                                                                                    effectsBinding.tabWarp = tabWarp;
                                                                                                    effectsBinding.tvTitleColor = tvTitleColor;
                                                                                                    effectsBinding.tvTitleGlitch = tvTitleGlitch;
                                                                                                    effectsBinding.tvTitleScan = tvTitleScan;
                                                                                                    effectsBinding.tvTitleWarp = tvTitleWarp;
                                                                                                    // Stored before the remaining setup, because every
                                                                                                    // later statement in initView reads the views back through
                                                                                                    // binding rather than through the locals.
                                                                                                    this.binding = effectsBinding;
                                                                                                    // ApplyInsetsListener is created with selector 22
                                                                                                    // and the app bar, and both are then passed to
                                                                                                    // ViewCompat.setOnApplyWindowInsetsListener.
                                                                                                    ApplyInsetsListener insetsListener = new ApplyInsetsListener(22, appBarLayout);
                                                                                                    ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, insetsListener);
                                                                                                    // When the isVip value checks against Boolean.TRUE,
                                                                                                    // btnVip is hidden; as View.GONE it also takes
                                                                                                    // no layout space. Its click listener is still
                                                                                                    // attached below in either case.
                                                                                                    if (Intrinsics.areEqual(((VipViewModel) this.vipViewModel.getValue()).vipRepository.isVip.getValue(), Boolean.TRUE)) {
                                                                                                        ((ImageView) binding.btnVip).setVisibility(View.GONE);
                                                                                                    }

                                                                                                    ((ImageView) binding.btnVip).setOnClickListener(new EffectsClickListener(this, 4));
                                                                                                    ((ImageView) binding.btnQuestion).setOnClickListener(new EffectsClickListener(this, 5));

                                                                                                    // Ten scan entries, each with a type, a display name
                                                                                                    // and two drawable ids. Crush, Star, Bloom, Bubble
                                                                                                    // and Sweep pass the same drawable for both ids.
                                                                                                    ScanEffect[] scanEffectArray = new ScanEffect[10];
                                                                                                    scanEffectArray[0] = new ScanEffect(ScanEffectType.CLASSIC, "Classic", R.drawable.ic_scan_classic_doc, R.drawable.ic_scan_classic_ngang);
                                                                                                    scanEffectArray[1] = new ScanEffect(ScanEffectType.FLOW, "Flow", R.drawable.ic_scan_flow_doc, R.drawable.ic_scan_flow_ngang);
                                                                                                    scanEffectArray[2] = new ScanEffect(ScanEffectType.SPLIT, "Split", R.drawable.ic_scan_split_doc, R.drawable.ic_scan_split_ngang);
                                                                                                    scanEffectArray[3] = new ScanEffect(ScanEffectType.WAVY, "Wavy", R.drawable.ic_scan_wavy_doc, R.drawable.ic_scan_wavy_ngang);
                                                                                                    scanEffectArray[4] = new ScanEffect(ScanEffectType.CRUSH, "Crush", R.drawable.ic_scan_crush, R.drawable.ic_scan_crush);
                                                                                                    scanEffectArray[5] = new ScanEffect(ScanEffectType.STAR, "Star", R.drawable.ic_scan_star, R.drawable.ic_scan_star);
                                                                                                    scanEffectArray[6] = new ScanEffect(ScanEffectType.BLOOM, "Bloom", R.drawable.ic_scan_bloom, R.drawable.ic_scan_bloom);
                                                                                                    scanEffectArray[7] = new ScanEffect(ScanEffectType.BUBBLE, "Bubble", R.drawable.ic_scan_bubble, R.drawable.ic_scan_bubble);
                                                                                                    scanEffectArray[8] = new ScanEffect(ScanEffectType.SWEEP, "Sweep", R.drawable.ic_scan_sweep, R.drawable.ic_scan_sweep);
                                                                                                    scanEffectArray[9] = new ScanEffect(ScanEffectType.DUO, "Duo", R.drawable.ic_scan_duo_doc, R.drawable.ic_scan_duo_ngang);
                                                                                                    // The array goes through listOf, and the result is
                                                                                                    // the list handed to scanAdapter.
                                                                                                    List<ScanEffect> scanEffects = CollectionsKt.listOf(scanEffectArray);

                                                                                                    // The four EffectClickHandler instances differ only
                                                                                                    // by selector: 3 for scan, 0 for warp, 1 for glitch
                                                                                                    // and 2 for color.
                                                                                                    EffectClickHandler scanClickHandler = new EffectClickHandler(this, 3);
                                                                                                    // EffectListAdapter is shared by the scan, glitch
                                                                                                    // and color lists and is told apart by its last
                                                                                                    // argument: 2 here, 1 for glitch and 0 for color.
                                                                                                    EffectListAdapter scanAdapter = new EffectListAdapter(scanEffects, scanClickHandler, 2);
                                                                                                    ((RecyclerView) binding.rcvScanEffects).setAdapter(scanAdapter);

                                                                                                    // Fifteen warp entries, each with a type, a name and
                                                                                                    // a single drawable, where scan entries take two.
                                                                                                    WarpEffect[] warpEffectArray = new WarpEffect[15];
                                                                                                    warpEffectArray[0] = new WarpEffect(WarpEffectType.BALLON, "Ballon", R.drawable.ic_warp_ballon);
                                                                                                    warpEffectArray[1] = new WarpEffect(WarpEffectType.VORTEX, "Vortex", R.drawable.ic_warp_vortex);
                                                                                                    warpEffectArray[2] = new WarpEffect(WarpEffectType.CRYSTAL, "Crystal", R.drawable.ic_warp_crystal);
                                                                                                    warpEffectArray[3] = new WarpEffect(WarpEffectType.GUM, "Gum", R.drawable.ic_warp_gum);
                                                                                                    warpEffectArray[4] = new WarpEffect(WarpEffectType.WORM, "Worm", R.drawable.ic_warp_worm);
                                                                                                    warpEffectArray[5] = new WarpEffect(WarpEffectType.HEATWAVE, "Heatwave", R.drawable.ic_warp_heatwave);
                                                                                                    warpEffectArray[6] = new WarpEffect(WarpEffectType.TWIN, "Twin", R.drawable.ic_warp_twin);
                                                                                                    warpEffectArray[7] = new WarpEffect(WarpEffectType.LAKE, "Lake", R.drawable.ic_warp_lake);
                                                                                                    warpEffectArray[8] = new WarpEffect(WarpEffectType.JELLY, "Jelly", R.drawable.ic_warp_jelly);
                                                                                                    warpEffectArray[9] = new WarpEffect(WarpEffectType.BOBBLE, "Bobble", R.drawable.ic_warp_bobble);
                                                                                                    warpEffectArray[10] = new WarpEffect(WarpEffectType.ALIEN, "Alien", R.drawable.ic_warp_alien);
                                                                                                    warpEffectArray[11] = new WarpEffect(WarpEffectType.ZOOM, "Zoom", R.drawable.ic_warp_zoom);
                                                                                                    warpEffectArray[12] = new WarpEffect(WarpEffectType.PULSE, "Pulse", R.drawable.ic_warp_pulse);
                                                                                                    warpEffectArray[13] = new WarpEffect(WarpEffectType.SQUISH, "Squish", R.drawable.ic_warp_squish);
                                                                                                    warpEffectArray[14] = new WarpEffect(WarpEffectType.FREEFALL, "Freefall", R.drawable.ic_warp_freefall);

                                                                                                    List<WarpEffect> warpEffects = CollectionsKt.listOf(warpEffectArray);

                                                                                                    EffectClickHandler warpClickHandler = new EffectClickHandler(this, 0);
                                                                                                    // Warp is the only list built with
                                                                                                    // WarpEffectAdapter, which takes the list and
                                                                                                    // handler but no trailing number.
                                                                                                    WarpEffectAdapter warpAdapter = new WarpEffectAdapter(warpEffects, warpClickHandler);
                                                                                                    ((RecyclerView) binding.rcvWarpEffects).setAdapter(warpAdapter);

                                                                                                    // Despite the variable name, this array holds the 16
                                                                                                    // GlitchEffect entries, and its list ends up on
                                                                                                    // rcvGlitchEffects.
                                                                                                    GlitchEffect[] colorEffectArray = new GlitchEffect[16];

                                                                                                    colorEffectArray[0] = new GlitchEffect(GlitchEffectType.KALEIDO, "Kaleido", R.drawable.thumb_glitch_kaleido);
                                                                                                    colorEffectArray[1] = new GlitchEffect(GlitchEffectType.BUZZ, "Buzz", R.drawable.thumb_glitch_buzz);
                                                                                                    colorEffectArray[2] = new GlitchEffect(GlitchEffectType.TAPE, "Tape", R.drawable.thumb_glitch_tape);
                                                                                                    colorEffectArray[3] = new GlitchEffect(GlitchEffectType.NEON, "Neon", R.drawable.thumb_glitch_neon);
                                                                                                    colorEffectArray[4] = new GlitchEffect(GlitchEffectType.TUBE, "Tube", R.drawable.thumb_glitch_tube);
                                                                                                    colorEffectArray[5] = new GlitchEffect(GlitchEffectType.GRID, "Grid", R.drawable.thumb_glitch_grid);
                                                                                                    colorEffectArray[6] = new GlitchEffect(GlitchEffectType.EDGE, "Edge", R.drawable.thumb_glitch_edge);
                                                                                                    colorEffectArray[7] = new GlitchEffect(GlitchEffectType.SMASH, "Smash", R.drawable.thumb_glitch_smash);
                                                                                                    colorEffectArray[8] = new GlitchEffect(GlitchEffectType.TEAR, "Tear", R.drawable.thumb_glitch_tear);
                                                                                                    colorEffectArray[9] = new GlitchEffect(GlitchEffectType.DRIP, "Drip", R.drawable.thumb_glitch_drip);
                                                                                                    colorEffectArray[10] = new GlitchEffect(GlitchEffectType.SHAKE, "Shake", R.drawable.thumb_glitch_shake);
                                                                                                    colorEffectArray[11] = new GlitchEffect(GlitchEffectType.FLASH, "Flash", R.drawable.thumb_glitch_flash);
                                                                                                    colorEffectArray[12] = new GlitchEffect(GlitchEffectType.FLICKER, "Flicker", R.drawable.thumb_glitch_flicker);
                                                                                                    colorEffectArray[13] = new GlitchEffect(GlitchEffectType.LOOP, "Loop", R.drawable.thumb_glitch_loop);
                                                                                                    colorEffectArray[14] = new GlitchEffect(GlitchEffectType.GHOST, "Ghost", R.drawable.thumb_glitch_ghost);
                                                                                                    colorEffectArray[15] = new GlitchEffect(GlitchEffectType.SHIFT, "Shift", R.drawable.thumb_glitch_shift);


                                                                                                    List<GlitchEffect> colorEffects = CollectionsKt.listOf(colorEffectArray);
                                                                                                    EffectClickHandler glitchClickHandler = new EffectClickHandler(this, 1);
                                                                                                    // colorAdapter gets 1 as its last argument and is
                                                                                                    // set on rcvGlitchEffects.
                                                                                                    EffectListAdapter colorAdapter = new EffectListAdapter(colorEffects, glitchClickHandler, 1);
                                                                                                    ((RecyclerView) binding.rcvGlitchEffects).setAdapter(colorAdapter);

                                                                                                    // colorSubEffectArray holds the nine ColorEffect
                                                                                                    // entries shown in rcvColorEffects.
                                                                                                    ColorEffect[] colorSubEffectArray = new ColorEffect[9];

                                                                                                    colorSubEffectArray[0] = new ColorEffect(ColorEffectType.MONO, "Mono", R.drawable.thumb_color_mono);
                                                                                                    colorSubEffectArray[1] = new ColorEffect(ColorEffectType.RETRO, "Retro", R.drawable.thumb_color_retro);
                                                                                                    colorSubEffectArray[2] = new ColorEffect(ColorEffectType.INVERT, "Invert", R.drawable.thumb_color_invert);
                                                                                                    colorSubEffectArray[3] = new ColorEffect(ColorEffectType.BIT, "Bit", R.drawable.thumb_color_bit);
                                                                                                    colorSubEffectArray[4] = new ColorEffect(ColorEffectType.POSTER, "Poster", R.drawable.thumb_color_poster);
                                                                                                    colorSubEffectArray[5] = new ColorEffect(ColorEffectType.BURN, "Burn", R.drawable.thumb_color_burn);
                                                                                                    colorSubEffectArray[6] = new ColorEffect(ColorEffectType.SKETCH, "Sketch", R.drawable.thumb_color_sketch);
                                                                                                    colorSubEffectArray[7] = new ColorEffect(ColorEffectType.COMIC, "Comic", R.drawable.thumb_color_comic);
                                                                                                    colorSubEffectArray[8] = new ColorEffect(ColorEffectType.FRAME, "Frame", R.drawable.thumb_color_frame);

                                                                                                    List<ColorEffect> colorSubEffects = CollectionsKt.listOf(colorSubEffectArray);
                                                                                                    EffectClickHandler colorClickHandler = new EffectClickHandler(this, 2);
                                                                                                    // Last argument 0 marks the color list.
                                                                                                    EffectListAdapter colorSubAdapter = new EffectListAdapter(colorSubEffects, colorClickHandler, 0);
                                                                                                    ((RecyclerView) binding.rcvColorEffects).setAdapter(colorSubAdapter);

                                                                                                    ((TextView) binding.tabScan).setOnClickListener(new EffectsClickListener(this, 0));
                                                                                                    ((TextView) binding.tabWarp).setOnClickListener(new EffectsClickListener(this, 1));
                                                                                                    ((TextView) binding.tabGlitch).setOnClickListener(new EffectsClickListener(this, 2));
                                                                                                    ((TextView) binding.tabColor).setOnClickListener(new EffectsClickListener(this, 3));

                                                                                                    // The tab listeners above use selectors 0 to 3 for
                                                                                                    // scan, warp, glitch and color, the same order as
                                                                                                    // the cases in selectTab. btnVip and btnQuestion use
                                                                                                    // 4 and 5.
                                                                                                    NestedScrollView nestedScrollView1 = (NestedScrollView) binding.nestedScrollView;
                                                                                                    // A fresh EffectsFragmentCallback, separate from the
                                                                                                    // one registered in the constructor, is used as the
                                                                                                    // scroll listener.
                                                                                                    EffectsFragmentCallback scrollCallback = new EffectsFragmentCallback(this);
                                                                                                    nestedScrollView1.setOnScrollChangeListener(scrollCallback);

                                                                                                    // isReady is copied into a local once, so a later
                                                                                                    // change to adState does not re-run the branch
                                                                                                    // below.
                                                                                                    boolean isReady = this.adState.isReady;

                                                                                                    // Ads are shown only when the isVip value checks
                                                                                                    // against Boolean.FALSE and isReady is true. Every
                                                                                                    // other case, including VIP, takes the else branch
                                                                                                    // and hides both cards. In the shown path, each slot
                                                                                                    // starts with its card and shimmer visible and its
                                                                                                    // ad frame GONE, and shimmerLayout.b() is called on
                                                                                                    // the placeholder.
                                                                                                    if (Intrinsics.areEqual(((VipViewModel) this.vipViewModel.getValue()).vipRepository.isVip.getValue(), Boolean.FALSE) && isReady) {
                                                                                                        ((MaterialCardView) binding.adCard1).setVisibility(View.VISIBLE);
                                                                                                        ((ShimmerFrameLayout) ((ShimmerNativeAdBinding) binding.shimmerNativeAd1).shimmerLayout).setVisibility(View.VISIBLE);
                                                                                                        ((ShimmerFrameLayout) ((ShimmerNativeAdBinding) binding.shimmerNativeAd1).shimmerLayout).startShimmer();
                                                                                                        ((FrameLayout) binding.adFrame1).setVisibility(View.GONE);

                                                                                                        Context context = requireContext();
                                                                                                        // Starts loading slot 1 only. It passes the small
                                                                                                        // AdMob and Yandex layouts, slot 1's frame, card and
                                                                                                        // shimmer, the screen tag "EffectsFragment" and the
                                                                                                        // placement "native_effects".
                                                                                                        this.nativeAdLoader.loadNativeAd(
                                                                                                                context,
                                                                                                                R.layout.layout_admob_native_ad_small,
                                                                                                                R.layout.layout_yandex_native_ad_small,
                                                                                                                ((FrameLayout) binding.adFrame1),
                                                                                                                (MaterialCardView) binding.adCard1,
                                                                                                                (ShimmerFrameLayout) ((ShimmerNativeAdBinding) binding.shimmerNativeAd1).shimmerLayout,
                                                                                                                "EffectsFragment",
                                                                                                                "native_effects"
                                                                                                        );

                                                                                                        ((MaterialCardView) binding.adCard2).setVisibility(View.VISIBLE);
                                                                                                        ((ShimmerFrameLayout) ((ShimmerNativeAdBinding) binding.shimmerNativeAd2).shimmerLayout).setVisibility(View.VISIBLE);
                                                                                                        ((ShimmerFrameLayout) ((ShimmerNativeAdBinding) binding.shimmerNativeAd2).shimmerLayout).startShimmer();
                                                                                                        ((FrameLayout) binding.adFrame2).setVisibility(View.GONE);

                                                                                                        // Slot 2 gets the same visibility setup, but initView makes
                                                                                                        // no load call for it. Instead, FragmentRunnable
                                                                                                        // with selector 14 is posted to the main looper to
                                                                                                        // run after 1500 ms.
                                                                                                        new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(14, this), 1500L);
                                                                                                    } else {
                                                                                                        ((MaterialCardView) binding.adCard1).setVisibility(View.GONE);
                                                                                                        ((MaterialCardView) binding.adCard2).setVisibility(View.GONE);
                                                                                                    }

                                                                                                    ((AppBarLayout) binding.appBarLayout).addOnOffsetChangedListener(new AppBarOffsetListener(0, this));
                                                                                                    // The AppBarOffsetListener with selector 0 is added
                                                                                                    // last. This return keeps the success path from
                                                                                                    // reaching the missing-view call below.
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // The only place that sets i after a failed lookup,
                                                                    // because the shimmerNativeAd2 lookup ran without
                                                                    // first assigning i.
                                                                    i = R.id.shimmerNativeAd2;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its package-qualified resource name, and the full message is thrown in a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Casts the value held by the effectsViewModel wrapper; each call goes back to the wrapper's
     * getValue.
     */
    public final EffectsViewModel getEffectsViewModel() {
        return (EffectsViewModel) effectsViewModel.getValue();
    }

    /**
     * Runs the continuation built from EffectsFragmentFunction selector 3. It runs at once when
     * the VIP check passes, when the "it_click_effect" switch is off, or when isAdded() is false or getActivity()
     * is null. Only when the VIP check fails, the switch is on, isAdded() is true and getActivity() is non-null is
     * the continuation given to showInterstitial instead.
     */
    public final void proceedWithEffect() {
        // Built once per call, before any branch, so every path uses the same continuation object.
        EffectsFragmentFunction onSuccess = new EffectsFragmentFunction(this, 3);
        if (Intrinsics.areEqual(((VipViewModel) this.vipViewModel.getValue()).vipRepository.isVip.getValue(), Boolean.TRUE)) {
            onSuccess.invoke();
        } else if (((MainActivity) this.mainActivity.getValue()).appConfig.isAdEnabled("it_click_effect")) {
            // Short-circuit evaluation means getActivity() is not called when isAdded() is false.
            if (!isAdded() || getActivity() == null) {
                onSuccess.invoke();
            } else {
                // The only branch that does not invoke onSuccess directly. It is wrapped in
                // AdDismissCallback with selector 11 and passed to showInterstitial with the tag
                // "EffectsFragment" and the placement "click_effect".
                FragmentActivity activity = requireActivity();
                AdDismissCallback onAdShown = new AdDismissCallback(11, onSuccess);
                this.interstitialAdManager.showInterstitial(activity, "EffectsFragment", "click_effect", onAdShown);
            }
        } else {
            // Switch off behaves like the VIP path: the continuation runs immediately.
            onSuccess.invoke();
        }
    }

    /** Saves an effect choice in "TimeWarpPrefs" for the camera (also the player's try). */
    public static void saveEffect(Context context, String category, String filterName, String scanDirection) {
        SharedPreferences prefs = context.getSharedPreferences("TimeWarpPrefs", Context.MODE_PRIVATE);
        // One editor collects all changes, and nothing is written until apply() runs at the end.
        SharedPreferences.Editor editor = prefs.edit();

        // Reset every saved filter before storing the chosen one
        editor.putString("SAVED_FILTER_CATEGORY", "LIVE");
        editor.putString("SAVED_GLITCH_FILTER", "CLEAR");
        editor.putString("SAVED_COLOR_FILTER", "ORIGINAL");
        editor.putString("SAVED_WARP_FILTER", "TRUE");
        // A video's scan may sweep across; the effects screen's own choice sweeps down.
        editor.putString("SAVED_SCAN_DIRECTION", scanDirection == null ? "vertical" : scanDirection);

        // At most one key is overwritten, and only for an exact, case-sensitive match. Unknown
        // values such as "glitch" leave all four keys at their reset values. A SCAN choice
        // replaces "LIVE" under SAVED_FILTER_CATEGORY. Example: ("GLITCH", "Neon") stores
        // SAVED_GLITCH_FILTER "Neon" next to "LIVE", "ORIGINAL" and "TRUE".
        switch (category) {
            case "SCAN":
                editor.putString("SAVED_FILTER_CATEGORY", filterName);
                break;
            case "GLITCH":
                editor.putString("SAVED_GLITCH_FILTER", filterName);
                break;
            case "COLOR":
                editor.putString("SAVED_COLOR_FILTER", filterName);
                break;
            case "WARP":
                editor.putString("SAVED_WARP_FILTER", filterName);
                break;
        }
        // Within one editor, the later put for a key replaces the earlier reset value, so only the
        // chosen filter differs from the defaults. apply() returns without reporting a result.
        editor.apply();
    }

    /**
     * Takes a category and a filter name, logs an event, saves the choice and then continues or
     * requests permissions. Both arguments must be non-null: filterName is lower-cased first, and
     * a null category throws NullPointerException at the switch.
     */
    public final void onEffectClicked(String category, String filterName) {
        Locale locale = Locale.ROOT;
        String lowerCase = filterName.toLowerCase(locale);
        // Worked example: filterName "Neon" gives the event "effect_detail_button_neon". Renaming
        // a filter therefore changes the logged event name.
        String eventName = "effect_detail_button_".concat(lowerCase);
        String fragmentName = "EffectsFragment";
        // Logged before any preference write or permission check, so the log call happens even
        // when permissions turn out to be missing.
        AnalyticsHelper.logEvent(requireContext(), fragmentName, eventName);

        saveEffect(requireContext(), category, filterName, null);

        // Camera permission counts as held only when checkSelfPermission returns 0.
        boolean hasCamera = ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0;
        // Starts as true, so on API 30 and above only the camera result decides the branch.
        boolean hasStorage = true;
        // Android 10 (Q) is the last level at which WRITE_EXTERNAL_STORAGE is checked here.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            hasStorage = ContextCompat.checkSelfPermission(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }

        // The preferences are already written at this point, so the chosen filter stays saved even
        // when permissions are missing.
        if (hasCamera && hasStorage) {
            // With everything granted, proceedWithEffect runs synchronously inside this call.
            proceedWithEffect();
        } else {
            String[] permissionsToRequest;
            // The request mirrors the check: both permissions up to API 29, camera alone from API
            // 30. On older devices both are requested even if only one is missing.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                permissionsToRequest = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
            } else {
                permissionsToRequest = new String[]{"android.permission.CAMERA"};
            }
            // proceedWithEffect is not called on this path.
            this.permissionLauncher.launch(permissionsToRequest);
        }
    }

    /**
     * Resets all four tabs, then highlights the one for index: 0 scan, 1 warp, 2 glitch, 3 color.
     * Any other index leaves every tab inactive. binding must already be set by initView.
     */
    public final void selectTab(int index) {
        // parseColor turns "#555555" into opaque gray 0xFF555555 for inactive text.
        int inactiveColor = Color.parseColor("#555555");
        // All the local binding variables hold the same object as this.binding; the switch
        // reassigns them to it again.
        FragmentEffectsBinding backgroundBinding = this.binding;
        ((TextView) backgroundBinding.tabScan).setBackgroundResource(R.drawable.bg_tab_inactive);
        FragmentEffectsBinding textBinding = this.binding;
        ((TextView) textBinding.tabScan).setTextColor(inactiveColor);
        FragmentEffectsBinding warpBackgroundBinding = this.binding;
        ((TextView) warpBackgroundBinding.tabWarp).setBackgroundResource(R.drawable.bg_tab_inactive);
        FragmentEffectsBinding warpTextBinding = this.binding;
        ((TextView) warpTextBinding.tabWarp).setTextColor(inactiveColor);
        FragmentEffectsBinding glitchBackgroundBinding = this.binding;
        ((TextView) glitchBackgroundBinding.tabGlitch).setBackgroundResource(R.drawable.bg_tab_inactive);
        FragmentEffectsBinding glitchTextBinding = this.binding;
        ((TextView) glitchTextBinding.tabGlitch).setTextColor(inactiveColor);
        FragmentEffectsBinding colorBackgroundBinding = this.binding;
        ((TextView) colorBackgroundBinding.tabColor).setBackgroundResource(R.drawable.bg_tab_inactive);
        FragmentEffectsBinding colorTextBinding = this.binding;
        ((TextView) colorTextBinding.tabColor).setTextColor(inactiveColor);
        // Active text is white. Example: selectTab(2) leaves scan, warp
        // and color gray and gives tabGlitch bg_tab_active with white text.
        switch (index) {
            case 0:
                backgroundBinding = this.binding;
                ((TextView) backgroundBinding.tabScan).setBackgroundResource(R.drawable.bg_tab_active);
                textBinding = this.binding;
                ((TextView) textBinding.tabScan).setTextColor(Color.WHITE);
                // Each case returns immediately, so at most one tab ends up active.
                return;
            case 1:
                backgroundBinding = this.binding;
                ((TextView) backgroundBinding.tabWarp).setBackgroundResource(R.drawable.bg_tab_active);
                textBinding = this.binding;
                ((TextView) textBinding.tabWarp).setTextColor(Color.WHITE);
                return;
            case 2:
                backgroundBinding = this.binding;
                ((TextView) backgroundBinding.tabGlitch).setBackgroundResource(R.drawable.bg_tab_active);
                textBinding = this.binding;
                ((TextView) textBinding.tabGlitch).setTextColor(Color.WHITE);
                return;
            case 3:
                backgroundBinding = this.binding;
                ((TextView) backgroundBinding.tabColor).setBackgroundResource(R.drawable.bg_tab_active);
                textBinding = this.binding;
                ((TextView) textBinding.tabColor).setTextColor(Color.WHITE);
                return;
            // default keeps the all-inactive state set above.
            default:
                return;
        }
    }
}
