/*
 * Shows a vertically paged video player for the video held in PlayingVideoHolder, with an optional
 * banner, a tutorial overlay, a try button and a back button. onViewCreated binds the views,
 * builds the pager's video list from the view model, repeats it and hands the adapter and
 * callbacks one shared PositionState. That state, seeded from the current video's position, is
 * what the pager adapter, the page-change callback, the deferred runnable and the try listener all
 * read or update. onPause cancels the running job, and onDestroyView also releases the banner.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.videoplayer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.PlayingVideo;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.Video;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.VideoType;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import unnamed.AdConfig;
import unnamed.AppNavigator;
import unnamed.AppSession;
import unnamed.BackClickListener;
import unnamed.BannerLoader;
import unnamed.BannerManager;
import unnamed.BaseFragment;
import unnamed.Coroutines;
import unnamed.FragmentLazyProvider;
import unnamed.FragmentResultLauncher;
import unnamed.FragmentVideoPlayerBinding;
import unnamed.IndexedRunnable;
import unnamed.MainViewModel;
import unnamed.MultiClickListener;
import unnamed.PageChangeCallback;
import unnamed.PickContract;
import unnamed.PlayingVideoHolder;
import unnamed.PositionState;
import unnamed.ResultCallback;
import unnamed.ResultLauncher;
import unnamed.States;
import unnamed.TryClickListener;
import unnamed.TutorialOverlayTask;
import unnamed.VideoPagerAdapter;
import unnamed.ViewLookup;

public final class VideoPlayerFragment extends BaseFragment {
    /**
     * Set only in onViewCreated once every required child view is found; later reads throw through
     * throwUninitializedPropertyAccessException if it is still unset.
     */
    public FragmentVideoPlayerBinding binding;
    /**
     * Created anew for each view in onViewCreated; onDestroyView cancels its loader and destroys
     * its banner view.
     */
    public BannerManager bannerManager;
    public boolean tutorialShown;
    /**
     * Either the count of videos in videosState whose type matches the current video's type, or
     * the size of the unrepeated list when that type is null.
     */
    public int videoCount;
    /**
     * May be null; onPause and onDestroyView cancel it only when it is set.
     */
    public Job job;
    public final Lazy viewModelLazy;
    public final Lazy navigatorLazy;
    public final AdConfig adConfig;
    public final AppSession session;

    /**
     * The layout id is passed to BaseFragment, and both lazy values are created here but resolved
     * only on first access through the getters below.
     */
    public VideoPlayerFragment() {
        super(R.layout.fragment_video_player);
        // Selector 0 backs the view model and selector 1 the navigator, as the casts in
        // getViewModel and getNavigator show.
        FragmentLazyProvider viewModelProvider = new FragmentLazyProvider(this, 0);
        viewModelLazy = LazyKt.lazy(viewModelProvider);
        FragmentLazyProvider navigatorProvider = new FragmentLazyProvider(this, 1);
        navigatorLazy = LazyKt.lazy(navigatorProvider);
        adConfig = new AdConfig();
        session = AppSession.getInstance();
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    public final AppNavigator getNavigator() {
        return (AppNavigator) this.navigatorLazy.getValue();
    }

    @Override
    public final void onViewCreated(final View view) {
        // Before each lookup, i is set to that view's id, so if a lookup returns null the error at
        // the end names the first missing view.
        int i = R.id.banner_container;
        FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildById(view, R.id.banner_container);
        if (frameLayout != null) {
            i = R.id.btnBack;
            ImageView imageView = (ImageView) ViewLookup.findChildById(view, R.id.btnBack);
            if (imageView != null) {
                i = R.id.btnTry;
                MaterialButton materialButton = (MaterialButton) ViewLookup.findChildById(view, R.id.btnTry);
                if (materialButton != null) {
                    i = R.id.cancelSelect;
                    if (((MaterialCardView) ViewLookup.findChildById(view, R.id.cancelSelect)) != null) {
                        i = R.id.lottieAnimation;
                        if (((LottieAnimationView) ViewLookup.findChildById(view, R.id.lottieAnimation)) != null) {
                            i = R.id.tutorial_overlay;
                            FrameLayout frameLayout2 = (FrameLayout) ViewLookup.findChildById(view, R.id.tutorial_overlay);
                            if (frameLayout2 != null) {
                                i = R.id.videoPager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewLookup.findChildById(view, R.id.videoPager);
                                if (viewPager2 != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new FragmentVideoPlayerBinding(frameLayout, imageView, materialButton, frameLayout2, viewPager2);
                                    // Without a current video there is nothing to play, so the
                                    // fragment pops itself and registers nothing else.
                                    PlayingVideo video = (PlayingVideo) PlayingVideoHolder.current.get();
                                    if (video == null) {
                                        getNavigator().popBack();
                                        return;
                                    }
                                    // One mutable position shared by the adapter, the post
                                    // runnable, the page callback and the try listener, so each of
                                    // them sees the same current page.
                                    final PositionState videoPosition = States.mutableStateOf(video.getPosition());
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View tutorialOverlay = (FrameLayout) binding.tutorialOverlay;
                                    // The task runs in the view lifecycle scope, so it stops when
                                    // the view is destroyed.
                                    Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new TutorialOverlayTask(this, tutorialOverlay, null, 1), 3);
                                    tutorialOverlay.setOnClickListener(new MultiClickListener(this, 12, tutorialOverlay));
                                    FragmentActivity activity = requireHostActivity();
                                    this.bannerManager = new BannerManager(activity);
                                    // Compares against Boolean.FALSE, so a null premium value
                                    // hides the banner just as true does; both conditions must
                                    // hold for a load.
                                    if (Intrinsics.areEqual(getViewModel().premiumState.flow.getValue(), Boolean.FALSE) && this.adConfig.bannerEnabled) {
                                        BannerManager bannerManager = this.bannerManager;
                                        if (bannerManager == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bannerManager");
                                            throw null;
                                        }
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The two strings are passed to the banner manager
                                        // together with the container it loads into.
                                        bannerManager.load((FrameLayout) binding.bannerContainer, "VideoPlayerFragment", "banner_video_player");
                                    } else {
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((FrameLayout) binding.bannerContainer).setVisibility(View.GONE);
                                    }
                                    // The launcher is registered during view creation and only
                                    // used later, when the try button is clicked.
                                    final ResultLauncher launcher = registerForResult(new PickContract(0), new ResultCallback(7, this));
                                    MainViewModel viewModel = getViewModel();
                                    VideoType type = video.getType();
                                    List list;
                                    // The view model's own list wins when it is non-empty;
                                    // otherwise the defaults are used.
                                    if (!viewModel.videoList.isEmpty()) {
                                        list = viewModel.videoList;
                                    } else {
                                        list = (List) viewModel.defaultVideos.getValue();
                                    }
                                    if (list.isEmpty()) {
                                        // An empty source becomes the shared empty list, which
                                        // also skips the type reordering.
                                        list = CollectionsKt.emptyList();
                                    } else if (type != null) {
                                        // Videos of the selected type come first, the rest follow
                                        Iterable iterable = list;
                                        // A stable partition: for type A, [A1, B1, A2] becomes
                                        // [A1, A2] followed by [B1], giving [A1, A2, B1], so the
                                        // original order is kept inside each group.
                                        ArrayList sameType = new ArrayList();
                                        for (Object item : iterable) {
                                            if (((Video) item).getType() == type) {
                                                sameType.add(item);
                                            }
                                        }
                                        ArrayList otherTypes = new ArrayList();
                                        for (Object item : iterable) {
                                            if (((Video) item).getType() != type) {
                                                otherTypes.add(item);
                                            }
                                        }
                                        list = CollectionsKt.plus(sameType, otherTypes);
                                    }

                                    if (video.getType() != null) {
                                        // Counts over videosState's flow value, not over the list
                                        // built above, so the count may differ from the number of
                                        // same-type entries in list.
                                        Iterable iterable = (Iterable) getViewModel().videosState.flow.getValue();
                                        int sameTypeCount;
                                        // An empty collection short-circuits to zero without
                                        // iterating.
                                        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                                            sameTypeCount = 0;
                                        } else {
                                            sameTypeCount = 0;
                                            for (Object entry : iterable) {
                                                if (((Video) entry).getType() == video.getType()) {
                                                    sameTypeCount++;
                                                    // An increment that wraps past Integer.MAX_VALUE
                                                    // turns negative, so this catches count overflow.
                                                    if (sameTypeCount < 0) {
                                                        CollectionsKt.throwCountOverflow();
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                        this.videoCount = sameTypeCount;
                                    } else {
                                        // With no type there is no filter, so the count is the
                                        // length of the single unrepeated copy.
                                        this.videoCount = list.size();
                                    }
                                    // Repeat the list 20 times to fill the pager
                                    ArrayList repeated = new ArrayList();
                                    // With 3 videos this gives 60 entries in order A, B, C, A, B,
                                    // C and so on; an empty list stays empty, so the pager gets no
                                    // pages.
                                    for (int repeat = 0; repeat < 20; repeat++) {
                                        repeated.addAll(list);
                                    }


                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ViewPager2 videoPager = (ViewPager2) binding.videoPager;
                                    // Keeps one page on each side of the current page attached.
                                    videoPager.setOffscreenPageLimit(1);

                                    List<Video> repeatedVideos = repeated;
                                    // Presizes the media list with the size of repeatedVideos, falling
                                    // back to 10.
                                    int capacity = CollectionsKt.collectionSizeOrDefault(repeatedVideos, 10);
                                    ArrayList mediaItems = new ArrayList(capacity);
                                    // One media item per repeated entry, built from the video's
                                    // URI and kept in the same order, so pager index n plays
                                    // repeated entry n.
                                    for (Video item : repeatedVideos) {
                                        mediaItems.add(MediaItem.fromUri(item.getVideo()));
                                    }
                                    Lifecycle lifecycleRegistry = getViewLifecycleOwner().getLifecycle();
                                    videoPager.setAdapter(new VideoPagerAdapter(mediaItems, videoPosition, lifecycleRegistry));
                                    // Posted to run after the pager has been attached; it gets the
                                    // unrepeated list, not the repeated one, together with the video, the
                                    // pager and the shared position.
                                    videoPager.post(new IndexedRunnable(list, video, videoPager, videoPosition, 5));
                                    // Registered after the adapter is set, with the same position
                                    // state, the unrepeated list and the starting video.
                                    videoPager.registerOnPageChangeCallback(new PageChangeCallback(videoPosition, list, this, video));
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View btnTry = (MaterialButton) binding.btnTry;
                                    FragmentResultLauncher resultLauncher = (FragmentResultLauncher) launcher;
                                    // The listener reads the shared position against the
                                    // unrepeated list and can start the launcher registered above.
                                    btnTry.setOnClickListener(new TryClickListener(this, list, videoPosition, resultLauncher, 1));
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((ImageView) binding.btnBack).setOnClickListener(new BackClickListener(18, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above fails, and reports the resource name of the id held in
        // i at that point.
        throw new IllegalStateException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Job job = this.job;
        if (job != null) {
            // Stops the job so that it cannot touch views that are being torn down.
            job.cancel(null);
        }
        BannerManager bannerManager = this.bannerManager;
        if (bannerManager != null) {
            BannerLoader loader = bannerManager.loader;
            if (loader != null) {
                // The pending load is cancelled before the view is destroyed, and both references
                // are nulled, so a repeated call finds nothing to release.
                loader.cancel();
            }
            bannerManager.loader = null;
            BannerAdView bannerAdView = bannerManager.bannerView;
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }
            bannerManager.bannerView = null;
        }
    }

    @Override
    public final void onPause() {
        // Only the job is cancelled on pause; the banner stays loaded until onDestroyView.
        super.onPause();
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }
}
