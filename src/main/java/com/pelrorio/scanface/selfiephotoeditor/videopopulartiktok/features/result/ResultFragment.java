/*
 * Shows a capture result, either a photo bitmap or a video file read from ResultHolder, with back,
 * retry and save buttons, an optional banner and ad-gated actions. onViewCreated binds the views,
 * sets up the header insets, banner and back handling, then shows the photo or builds a player for
 * the video. If ResultHolder lacks what the item type needs, it navigates to the camera instead.
 * onPause stops playback, onDestroyView releases the player and banner, and onDestroy deletes the
 * video file unless isLeaving is set. isLeaving and isRetrying stop tryAgain from running twice.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.result;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType;
import com.yandex.mobile.ads.banner.BannerAdView;

import java.io.File;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.Action;
import unnamed.ActionWrapper;
import unnamed.AdSettings;
import unnamed.Analytics;
import unnamed.BackPressCallback;
import unnamed.BannerLoader;
import unnamed.BannerManager;
import unnamed.BaseFragment;
import unnamed.BillingViewModel;
import unnamed.ClickGuard;
import unnamed.Coroutines;
import unnamed.FragmentJob;
import unnamed.HeaderInsetsListener;
import unnamed.ImageClickListener;
import unnamed.InterstitialAdManager;
import unnamed.InterstitialDoneCallback;
import unnamed.Navigator;
import unnamed.ResultBinding;
import unnamed.ResultClickListener;
import unnamed.ResultHolder;
import unnamed.ResultTask;
import unnamed.ScanCompletedListener;
import unnamed.SharedViewModel;
import unnamed.StateFactory;
import unnamed.StateHolder;
import unnamed.ViewFinder;

public final class ResultFragment extends BaseFragment {
    public ResultBinding binding;

    public final Lazy navController;
    /**
     * Set only for video results and cleared once onDestroy deletes the file.
     */
    public String videoPath;
    /**
     * Created only for video results and set to null in onDestroyView after release.
     */
    public ExoPlayer player;
    /**
     * Starts as null, becomes TRUE when video playback starts and FALSE on every pause.
     */
    public final StateHolder isVideoPlaying;
    public final InterstitialAdManager adManager;
    /**
     * Supplies the showResultBanner and showBackFromResultAd flags read in this class.
     */
    public final AdSettings adState;
    public final Lazy bannerViewModel;
    public final Lazy adViewModel;
    /**
     * When true, tryAgain returns at once and onDestroy keeps the video file on disk.
     */
    public boolean isLeaving = false;
    /**
     * Set at the start of tryAgain so that a second tap is ignored while the first retry is in
     * progress.
     */
    public boolean isRetrying = false;
    /**
     * Stays null when the host activity is not a MainActivity.
     */
    public SharedViewModel sharedViewModel;
    public BannerManager bannerManager;

    public ResultFragment() {
        super(R.layout.fragment_result);
        // The ResultTask index picks the behavior: 1 navigator, 2 and 3 the lazy view models here,
        // 4 the retry action in tryAgain.
        this.navController = LazyKt.lazy(new ResultTask(this, 1));
        this.isVideoPlaying = StateFactory.create(null);
        this.adManager = InterstitialAdManager.getInstance();
        this.adState = new AdSettings();
        this.bannerViewModel = LazyKt.lazy(new ResultTask(this, 2));
        this.adViewModel = LazyKt.lazy(new ResultTask(this, 3));
    }

    @Override
    public final void onViewCreated(View view) {
        // Same pattern as elsewhere: missingId names the lookup that failed when the chain falls
        // through to the failure.
        int missingId = R.id.bannerContainer;
        FrameLayout bannerContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.bannerContainer);
        if (bannerContainer != null) {
            missingId = R.id.bottom;
            LinearLayout bottom = (LinearLayout) ViewFinder.findChildViewById(view, R.id.bottom);
            if (bottom != null) {
                missingId = R.id.bottomControlLayout;
                // bottomControlLayout and, further down, video_seekbar are only checked for
                // presence and are not stored in the binding.
                if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.bottomControlLayout) != null) {
                    missingId = R.id.btnBack;
                    ImageView btnBack = (ImageView) ViewFinder.findChildViewById(view, R.id.btnBack);
                    if (btnBack != null) {
                        missingId = R.id.btnRetry;
                        MaterialButton btnRetry = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnRetry);
                        if (btnRetry != null) {
                            missingId = R.id.btnSave;
                            MaterialButton btnSave = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btnSave);
                            if (btnSave != null) {
                                missingId = R.id.header;
                                FrameLayout header = (FrameLayout) ViewFinder.findChildViewById(view, R.id.header);
                                if (header != null) {
                                    missingId = R.id.iconPlay;
                                    ImageView iconPlay = (ImageView) ViewFinder.findChildViewById(view, R.id.iconPlay);
                                    if (iconPlay != null) {
                                        missingId = R.id.ivImage;
                                        ImageView ivImage = (ImageView) ViewFinder.findChildViewById(view, R.id.ivImage);
                                        if (ivImage != null) {
                                            missingId = R.id.savingIndicator;
                                            MaterialCardView savingIndicator =
                                                    (MaterialCardView) ViewFinder.findChildViewById(view, R.id.savingIndicator);
                                            if (savingIndicator != null) {
                                                missingId = R.id.videoPlayer;
                                                PlayerView videoPlayer = (PlayerView) ViewFinder.findChildViewById(view, R.id.videoPlayer);
                                                if (videoPlayer != null) {
                                                    missingId = R.id.video_seekbar;
                                                    if ((SeekBar) ViewFinder.findChildViewById(view, R.id.video_seekbar) != null) {
                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                        ResultBinding newBinding = new ResultBinding();
                                                        newBinding.bannerContainer = bannerContainer;
                                                        newBinding.bottom = bottom;
                                                        newBinding.btnBack = btnBack;
                                                        newBinding.btnRetry = btnRetry;
                                                        newBinding.btnSave = btnSave;
                                                        newBinding.header = header;
                                                        newBinding.iconPlay = iconPlay;
                                                        newBinding.ivImage = ivImage;
                                                        newBinding.savingIndicator = savingIndicator;
                                                        newBinding.videoPlayer = videoPlayer;
                                                        this.binding = newBinding;

                                                        HeaderInsetsListener insetsListener = new HeaderInsetsListener(22, header);
                                                        // The insets listener is bound to the header view,
                                                        // so window insets are handled for that view.
                                                        ViewCompat.setOnApplyWindowInsetsListener(header, insetsListener);

                                                        bannerManager = new BannerManager(requireActivity());
                                                        // The banner loads only when premium state is
                                                        // exactly FALSE and showResultBanner is set. A null
                                                        // premium value hides the container (View.GONE)
                                                        // just as premium does.
                                                        if (Boolean.FALSE.equals(((BillingViewModel) adViewModel.getValue()).billing.premiumState.getValue())
                                                                && adState.showResultBanner) {
                                                            bannerManager.loadBanner((FrameLayout) binding.bannerContainer,
                                                                    "ResultFragment", "banner_result");
                                                        } else {
                                                            ((FrameLayout) binding.bannerContainer).setVisibility(View.GONE);
                                                        }

                                                        requireActivity().getOnBackPressedDispatcher().addCallback(
                                                                getViewLifecycleOwner(),
                                                                new BackPressCallback(4, this)
                                                        );

                                                        // A host of any other activity type leaves
                                                        // sharedViewModel null instead of failing.
                                                        MainActivity mainActivity = getActivity() instanceof MainActivity
                                                                ? (MainActivity) getActivity() : null;
                                                        this.sharedViewModel = mainActivity != null
                                                                ? (SharedViewModel) mainActivity.sharedViewModel.getValue() : null;

                                                        GalleryItemType type = (GalleryItemType) ResultHolder.itemType.get();
                                                        Bitmap bitmap = (Bitmap) ResultHolder.bitmap.get();
                                                        String videoPointer = (String) ResultHolder.videoPath.get();

                                                        // The screen cannot be shown without data that
                                                        // matches its type. For example, a VIDEO type with a
                                                        // null path, or a null type, navigates to the camera
                                                        // and returns before any player, listener or
                                                        // coroutine is set up. Navigation is attempted only
                                                        // while the fragment is added.
                                                        if (type == null || (type == GalleryItemType.PHOTO && bitmap == null)
                                                              || (type == GalleryItemType.VIDEO && videoPointer == null)) {
                                                            if (isAdded()) {
                                                                getNavController().navigate(R.id.action_resultFragment_to_cameraFragment);
                                                            }
                                                            return;
                                                        }

                                                        if (type == GalleryItemType.PHOTO) {
                                                            ((ImageView) binding.ivImage).setVisibility(View.VISIBLE);
                                                            ((ImageView) binding.ivImage).setImageBitmap(bitmap);
                                                        } else {
                                                            // The path is kept so onDestroy can delete the file
                                                            // later.
                                                            this.videoPath = videoPointer;
                                                            ((PlayerView) binding.videoPlayer).setVisibility(View.VISIBLE);

                                                            // Playback is marked as running before the player
                                                            // exists, and onPause sets it back to FALSE.
                                                            isVideoPlaying.update(null, Boolean.TRUE);

                                                            Context context = requireContext();
                                                            player = new ExoPlayer.Builder(context).build();
                                                            ((PlayerView) binding.videoPlayer).setPlayer(player);
                                                            // The path is known to be non-null from the check
                                                            // above, so requireNonNull only guards the type. The
                                                            // file is wrapped as a file Uri for the media item.
                                                            MediaItem mediaItem = MediaItem.fromUri(
                                                                    Uri.fromFile(new File(Objects.requireNonNull(videoPath))));

                                                            if (player != null) {
                                                                player.setMediaItem(mediaItem);
                                                                player.setRepeatMode(Player.REPEAT_MODE_ONE);
                                                                player.prepare();
                                                                // Playback starts once the player is prepared, and
                                                                // onPause turns this back off.
                                                                player.setPlayWhenReady(true);
                                                            }

                                                            ((PlayerView) binding.videoPlayer).setOnClickListener(
                                                                    new ResultClickListener(this, 0));
                                                        }

                                                        // Launched after both branches, so it runs for
                                                        // photos and videos alike and is scoped to the
                                                        // fragment's lifecycle.
                                                        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new FragmentJob(this, null, 6), 3);

                                                        ((ImageView) binding.btnBack).setOnClickListener(new ResultClickListener(this, 1));
                                                        ((MaterialButton) binding.btnRetry).setOnClickListener(new ResultClickListener(this, 2));
                                                        ((MaterialButton) binding.btnSave).setOnClickListener(new ResultClickListener(this, 3));

                                                        // A new guard is made on each view creation and
                                                        // shared only with the image click listener.
                                                        ClickGuard isVideoClickCooldown = new ClickGuard();
                                                        ((ImageView) binding.ivImage).setOnClickListener(
                                                                new ImageClickListener(isVideoClickCooldown, 9, this));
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
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Does nothing without a context. The media scanner is asked to rescan the path only when the
     * file existed and delete() returned true. Any exception is caught and dropped, so a failed
     * deletion never reaches the caller.
     */
    public final void deleteTempFile(String path) {
        Context ctx = getContext();
        if (ctx == null) return;
        try {
            File f = new File(path);
            if (f.exists() && f.delete()) {
                MediaScannerConnection.scanFile(ctx, new String[]{path}, null, new ScanCompletedListener());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final Navigator getNavController() {
        return (Navigator) navController.getValue();
    }

    /**
     * Example: the first tap sets isRetrying and logs "try_again" with "video" or "photo"; any
     * type other than VIDEO, including null, is logged as "photo". ResultTask index 4 then runs
     * after an interstitial for placement "back_from_result" when showBackFromResultAd is set, or
     * at once otherwise. A second tap, or any tap after isLeaving is set, returns at the first
     * line.
     */
    public final void tryAgain() {
        if (isLeaving || isRetrying) return;
        isRetrying = true;
        String type = ResultHolder.itemType.get() == GalleryItemType.VIDEO ? "video" : "photo";
        Analytics.logEvent(requireContext(), "try_again", type);
        ResultTask doTry = new ResultTask(this, 4);
        if (adState.showBackFromResultAd) {
            showAdThenRun("back_from_result", new ActionWrapper(12, doTry));
        } else {
            doTry.invoke();
        }
    }

    public final void showAdThenRun(String placement, Action onComplete) {
        // Only an exact TRUE skips the ad; a null premium value falls through to the ad path.
        if (Boolean.TRUE.equals(((BillingViewModel) adViewModel.getValue()).billing.premiumState.getValue())) {
            onComplete.invoke();
            return;
        }
        // When the fragment is detached or has no activity, the action still runs, just without an
        // ad.
        if (isAdded() && getActivity() != null) {
            adManager.show(requireActivity(), "ResultFragment", placement, new InterstitialDoneCallback(23, onComplete));
        } else {
            onComplete.invoke();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // When isLeaving is true the video file is kept. Otherwise it is deleted only if a path
        // was set and a context is still available, and the path is then cleared so it is not
        // deleted twice.
        if (!isLeaving) {
            String path = videoPath;
            if (path != null && getContext() != null) {
                deleteTempFile(path);
                videoPath = null;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The player is released and set to null, so a later onPause finds no player to pause.
        if (player != null) {
            player.release();
        }
        player = null;
        BannerManager manager = bannerManager;
        // The banner loader and view are each released and then set to null on the manager, so a
        // repeat call finds nothing left to release.
        if (manager != null) {
            BannerLoader loader = manager.loader;
            if (loader != null) {
                loader.release();
            }
            manager.loader = null;
            BannerAdView bannerView = manager.bannerView;
            if (bannerView != null) {
                bannerView.destroy();
            }
            manager.bannerView = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only video results have a player, but the playing state is set to FALSE on every pause,
        // even for photos.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        isVideoPlaying.update(null, Boolean.FALSE);
    }
}
