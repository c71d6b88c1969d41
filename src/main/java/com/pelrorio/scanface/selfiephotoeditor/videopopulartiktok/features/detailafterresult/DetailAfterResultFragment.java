/*
 * Shows a finished scan result. It binds the screen's views and reads the current GalleryItem from
 * ResultHolder. It then wires the back, gallery, scan-more, thumbnail and share-list clicks to
 * that item, or leaves for the camera when there is no item. A native ad card is requested only
 * when the premium check fails and nativeAdEnabled is set. scanMore logs the event and then runs a
 * follow-up action, either directly or through MainActivity.requestPermissionThen. shareToApp
 * builds a send intent for a media URI, narrowed to one app package when the platform label is
 * known, and starts a chooser.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailafterresult;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.SharePlatform;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AdFlags;
import unnamed.AdViewModel;
import unnamed.AnalyticsLogger;
import unnamed.BaseFragment;
import unnamed.CommonUtils;
import unnamed.Coroutines;
import unnamed.DetailAfterResultActions;
import unnamed.DetailAfterResultBackCallback;
import unnamed.DetailAfterResultBinding;
import unnamed.DetailAfterResultClickListener;
import unnamed.DetailAfterResultCoroutine;
import unnamed.FragmentClickListener;
import unnamed.FunctionCallback;
import unnamed.ItemAdapter;
import unnamed.MutableState;
import unnamed.NativeAdLoader;
import unnamed.RemoteConfig;
import unnamed.ResultHolder;
import unnamed.ShareOptionCallback;
import unnamed.ShimmerBinding;
import unnamed.States;

/**
 * Every field except binding is set once in the constructor. binding is filled in initView and read back
 * through a null guard each time it is used.
 */
public final class DetailAfterResultFragment extends BaseFragment {
    public DetailAfterResultBinding binding;
    /**
     * Each lazy value wraps a DetailAfterResultActions built with this fragment and its own selector.
     * getValue() is how the code below reaches the MainActivity, the NavController and the AdViewModel.
     */
    public final Lazy mainActivity;
    public final NativeAdLoader adLoader;
    public final Lazy navController;
    public final AdFlags flags;
    public final Lazy sharedViewModel;
    /**
     * Created holding Boolean.FALSE.
     */
    public final MutableState<Boolean> isReady;
    public final Lazy adViewModel;

    public DetailAfterResultFragment() {
        super(com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.layout.fragment_detail_after_result);

        // Selectors 0, 2, 3 and 4 feed the four holders and scanMore uses 5, so one action class
        // serves several jobs; keep the numbers paired with their holders.
        DetailAfterResultActions mainActivityInit = new DetailAfterResultActions(this, 0);
        this.mainActivity = LazyKt.lazy(mainActivityInit);

        this.adLoader = NativeAdLoader.getInstance();

        DetailAfterResultActions navControllerInit = new DetailAfterResultActions(this, 2);
        this.navController = LazyKt.lazy(navControllerInit);

        RemoteConfig.getInstance();
        this.flags = new AdFlags();

        DetailAfterResultActions sharedViewModelInit = new DetailAfterResultActions(this, 3);
        this.sharedViewModel = LazyKt.lazy(sharedViewModelInit);

        this.isReady = States.mutableStateOf(Boolean.FALSE);

        DetailAfterResultActions adViewModelInit = new DetailAfterResultActions(this, 4);
        this.adViewModel = LazyKt.lazy(adViewModelInit);
    }

    /**
     * Builds the binding by looking up each required view by id. Each lookup first stores its id
     * in i, so the first null result drops through the nested ifs to the final message. Example:
     * if ad_card and ad_frame are found but btnBack is missing, i is left at R.id.btnBack and the
     * message names that resource.
     */
    @Override
    public final void initView(View view) {
        int i = com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.ad_card;
        MaterialCardView adCard = (MaterialCardView) CommonUtils.findChildViewById(view, com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.ad_card);
        if (adCard != null) {
            i = com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.ad_frame;
            FrameLayout adFrame = (FrameLayout) CommonUtils.findChildViewById(view, com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.ad_frame);
            if (adFrame != null) {
                i = com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.btnBack;
                ImageView btnBack = (ImageView) CommonUtils.findChildViewById(view, com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.btnBack);
                if (btnBack != null) {
                    i = com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.btnGallery;
                    ImageView btnGallery = (ImageView) CommonUtils.findChildViewById(view, com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.btnGallery);
                    if (btnGallery != null) {
                        i = com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.btnScanMore;
                        MaterialButton btnScanMore = (MaterialButton) CommonUtils.findChildViewById(view, com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.btnScanMore);
                        if (btnScanMore != null) {
                            i = com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.header;
                            FrameLayout header = (FrameLayout) CommonUtils.findChildViewById(view, com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.header);
                            if (header != null) {
                                i = com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.ivThumb;
                                ImageView ivThumb = (ImageView) CommonUtils.findChildViewById(view, com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.ivThumb);
                                if (ivThumb != null) {
                                    i = com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.rcvShareOptions;
                                    RecyclerView rcvShareOptions = (RecyclerView) CommonUtils.findChildViewById(view, com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.rcvShareOptions);
                                    if (rcvShareOptions != null) {
                                        i = com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.shimmer_native_ad;
                                        View shimmerNativeAd = CommonUtils.findChildViewById(view, com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.shimmer_native_ad);
                                        if (shimmerNativeAd != null) {
                                            // The shimmer placeholder is wrapped by
                                            // ShimmerBinding.bind so that its shimmerLayout child
                                            // can be reached later.
                                            ShimmerBinding shimmerNativeAdBind = ShimmerBinding.bind(shimmerNativeAd);
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            this.binding = new DetailAfterResultBinding(adCard, adFrame, btnBack, btnGallery, btnScanMore, header, ivThumb, rcvShareOptions, shimmerNativeAdBind);
                                            // The item comes from the static
                                            // ResultHolder.currentItem, read once here. The
                                            // listeners below receive this reference rather than
                                            // reading the holder again.
                                            GalleryItem localGalleryItem = (GalleryItem) ResultHolder.currentItem.get();

                                            // nothing to show: leave this screen for the camera
                                            if (localGalleryItem == null) {
                                                // The action fires only while this fragment's
                                                // destination is current, never from another
                                                // destination. The return leaves every view without
                                                // listeners.
                                                NavDestination current = getNavController().getCurrentDestination();
                                                if (current != null && current.getId() == com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.detailAfterResultFragment) {
                                                    getNavController().navigate(com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.id.action_detailAfterResultFragment_to_cameraFragment);
                                                }
                                                return;
                                            }

                                            DetailAfterResultBinding binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ImageView) binding.btnBack).setOnClickListener(new DetailAfterResultClickListener(this, localGalleryItem));

                                            // System back goes through
                                            // DetailAfterResultBackCallback with the same item as
                                            // the on-screen back button, so both paths stay
                                            // consistent.
                                            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new DetailAfterResultBackCallback(this, 0, localGalleryItem));

                                            // The gallery button is the only listener that gets no
                                            // item; FragmentClickListener with selector 1 sees
                                            // just the fragment.
                                            binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ImageView) binding.btnGallery).setOnClickListener(new FragmentClickListener(1, this));

                                            binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            RecyclerView rcvShareOptionsBind = (RecyclerView) binding.rcvShareOptions;
                                            rcvShareOptionsBind.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));

                                            // Six share targets in display order; the callback
                                            // receives the item. If a label reaches shareToApp as
                                            // platform, the five named ones lowercase to keys of
                                            // its package map. "Others" becomes "others", matches
                                            // no key and leaves the intent open to every app.
                                            binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((RecyclerView) binding.rcvShareOptions).setAdapter(new ItemAdapter(CollectionsKt.listOf(new SharePlatform[]{new SharePlatform(com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.drawable.it, "Tiktok"), new SharePlatform(com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.drawable.hx, "Instagram"), new SharePlatform(com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.drawable.ix, "Whatsapp"), new SharePlatform(com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.drawable.hu, "Facebook"), new SharePlatform(com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.drawable.iv, "X"), new SharePlatform(com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.drawable.ip, "Others")}), new ShareOptionCallback(localGalleryItem, 0, this)));

                                            // Scan more and the thumbnail both use
                                            // DetailAfterResultClickListener with the item, told
                                            // apart by selectors 1 and 2.
                                            binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((MaterialButton) binding.btnScanMore).setOnClickListener(new DetailAfterResultClickListener(localGalleryItem, this, 1));

                                            // The thumbnail is loaded from thumbPath parsed as a URI.
                                            binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ImageView) binding.ivThumb).setVisibility(View.VISIBLE);

                                            binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ImageView) binding.ivThumb).setImageURI(Uri.parse(localGalleryItem.getThumbPath()));

                                            binding = this.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ImageView) binding.ivThumb).setOnClickListener(new DetailAfterResultClickListener(localGalleryItem, this, 2));

                                            // The ad path runs only when the areEqual check of
                                            // isPremium's value against Boolean.FALSE passes and
                                            // flags.nativeAdEnabled is true. Any other premium
                                            // value skips it.
                                            if (Intrinsics.areEqual(((AdViewModel) adViewModel.getValue()).premiumRepository.isPremium.getValue(), Boolean.FALSE) && flags.nativeAdEnabled) {
                                                // While the ad loads, the card and shimmer are
                                                // visible and the ad frame is GONE. loadNativeAd
                                                // receives all three views plus two layout ids and
                                                // two string labels. This method never switches the
                                                // views back itself.
                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((MaterialCardView) binding.adCard).setVisibility(View.VISIBLE);

                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((ShimmerFrameLayout) ((ShimmerBinding) binding.shimmerNativeAd).shimmerLayout).setVisibility(View.VISIBLE);

                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((ShimmerFrameLayout) ((ShimmerBinding) binding.shimmerNativeAd).shimmerLayout).startShimmer();

                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((FrameLayout) binding.adFrame).setVisibility(View.GONE);

                                                Context context = requireContext();
                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                FrameLayout adFrame2 = (FrameLayout) binding.adFrame;
                                                MaterialCardView adCard2 = (MaterialCardView) binding.adCard;
                                                ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) ((ShimmerBinding) binding.shimmerNativeAd).shimmerLayout;
                                                adLoader.loadNativeAd(context, com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.layout.layout_admob_native_ad_big, com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R.layout.layout_yandex_native_ad_big, adFrame2, adCard2, shimmer2, "DetailAfterResultFragment", "native_detail_after_result");
                                            } else {
                                                // No load request is made here; the card is simply
                                                // hidden.
                                                binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((MaterialCardView) binding.adCard).setVisibility(View.GONE);
                                            }

                                            // Two DetailAfterResultCoroutine bodies, selectors 0
                                            // and 1, are started through launch in this fragment's lifecycleScope.
                                            // This happens last, after every listener and the ad
                                            // request are in place.
                                            Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new DetailAfterResultCoroutine(this, null, 0), 3);

                                            Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new DetailAfterResultCoroutine(this, null, 1), 3);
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
        // Reached only when a lookup returned null. i still holds that view's id, so
        // getResourceName reports the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Casts the holder's value to NavController on every call. initView reads the current destination's id
     * through it and then navigates.
     */
    public final NavController getNavController() {
        return (NavController) navController.getValue();
    }

    /**
     * When isAdded() is false, nothing happens, not even logging. Any type other than VIDEO, null
     * included, is logged as "photo".
     */
    public final void scanMore(GalleryItemType type) {
        if (!isAdded()) return;

        String mediaType = (type == GalleryItemType.VIDEO) ? "video" : "photo";
        AnalyticsLogger.logEvent(requireContext(), "scan_more", mediaType);

        // Selector 5 is the action that runs afterwards on both paths. With backAdEnabled off it
        // runs at once. Otherwise MainActivity.requestPermissionThen receives it wrapped in
        // FunctionCallback(3, ...), and whether or when it runs is decided there.
        DetailAfterResultActions onBack = new DetailAfterResultActions(this, 5);

        if (!flags.backAdEnabled) {
            onBack.invoke();
            return;
        }

        String TAG = "DetailAfterResultFragment";
        String keyName = "back_from_share";
        ((MainActivity) mainActivity.getValue()).requestPermissionThen(TAG, keyName, new FunctionCallback(3, onBack));
    }

    public final void shareToApp(Uri uri, GalleryItemType type, String platform) {
        Context context = getContext();
        if (context == null) return;
        Uri shareUri = uri;

        boolean isVideo = type == GalleryItemType.VIDEO;
        String mimeType = isVideo ? "video/*" : "image/*";

        // file:// URIs are exposed through the FileProvider
        String scheme = shareUri.getScheme();
        // Only the file scheme is rewritten; content URIs, other schemes and a null scheme pass
        // through unchanged.
        if ("file".equals(scheme)) {
            String path = shareUri.getPath();
            // A file URI without a path cannot be mapped to a File, so Log.e gets a message and
            // the method stops without sharing.
            if (path == null) {
                Log.e("App", "File Uri has no path");
                return;
            }

            shareUri = FileProvider.getUriForFile(context, "com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.fileprovider", new File(path));
        }

        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType(mimeType);
        shareIntent.putExtra("android.intent.extra.STREAM", shareUri);
        // The URI is set both as EXTRA_STREAM and as ClipData, so the read grant from
        // FLAG_GRANT_READ_URI_PERMISSION covers it.
        shareIntent.setClipData(ClipData.newUri(context.getContentResolver(), "shared_media", shareUri));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Keys are lowercase labels and values are the package names set on the intent.
        Map targetMap = MapsKt.mapOf(new Pair<>("tiktok", "com.ss.android.ugc.trill"), new Pair<>("facebook", "com.facebook.katana"), new Pair<>("instagram", "com.instagram.android"), new Pair<>("whatsapp", "com.whatsapp"), new Pair<>("x", "com.twitter.android"));

        // Lowercasing with Locale.ROOT lets "TikTok", "Tiktok" and "tiktok" all match the same
        // key. An unmatched label leaves the intent unrestricted.
        String key = (platform != null) ? platform.toLowerCase(Locale.ROOT) : null;
        String targetPackage = (String) targetMap.get(key);

        if (targetPackage != null) {
            shareIntent.setPackage(targetPackage);
        }

        // Each resolving package gets read access to the URI. With a package set, only that
        // package's activities are returned, so if it is not installed the list is empty and
        // nothing is granted.
        List<ResolveInfo> resInfos = context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo info : resInfos) {
            context.grantUriPermission(info.activityInfo.packageName, shareUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // Only the first character is upper-cased and the rest is kept: "x" gives "Share to X" and
        // "" gives "Share to ". With no platform the title falls back to the media type.
        String title;
        if (platform != null) {

            if (platform.length() > 0) {
                String firstChar = String.valueOf(platform.charAt(0));
                String upperFirst = firstChar.toUpperCase(Locale.ROOT);
                platform = upperFirst + platform.substring(1);
            }

            title = "Share to " + platform;
        } else if (isVideo) {
            title = "Share Video";
        } else {
            title = "Share Image";
        }

        // The chooser wraps the intent and the title; a named app that is not installed leaves the
        // intent open to any app. If starting it throws ActivityNotFoundException, the user sees a
        // short toast and the method returns normally.
        try {
            if (targetPackage != null && shareIntent.resolveActivity(context.getPackageManager()) == null) {
                shareIntent.setPackage(null);
                startActivity(Intent.createChooser(shareIntent, title));
            } else {
                startActivity(Intent.createChooser(shareIntent, title));
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No apps available to share.", Toast.LENGTH_SHORT).show();
        }
    }
}
