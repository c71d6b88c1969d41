/*
 * Shows one gallery item full screen and lets the user share or delete it. The item comes from the
 * shared GalleryItemHolder.selected holder. onViewCreated binds the layout and then does one of
 * three things: shows a photo in the image view, builds a looping video player for a video path,
 * or navigates back when nothing is selected. It wires the buttons in the first two cases. The
 * player lives from onViewCreated until onDestroyView, which releases it, while onResume and
 * onPause attach and detach the playback listener. shareMedia is static and takes the fragment
 * explicitly; it turns file URIs into FileProvider URIs before opening a share chooser.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailingallery;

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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.google.android.flexbox.FlexboxLayout;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.R;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseFragment;
import unnamed.DetailClickListener;
import unnamed.DetailInGalleryBinding;
import unnamed.DetailItemClickListener;
import unnamed.DetailLazyInitializer;
import unnamed.DetailPlayerListener;
import unnamed.GalleryItemHolder;
import unnamed.NavigationViewModel;
import unnamed.PlayerClickListener;
import unnamed.ViewBindingUtils;

public final class DetailInGalleryFragment extends BaseFragment {
    /**
     * Set only in onViewCreated once every required child view is found. Each later access checks
     * it and throws through throwUninitializedPropertyAccessException if it is still null.
     */
    public DetailInGalleryBinding binding;

    /**
     * Read through getViewModel; in this class it is used only to navigate back when no item is
     * selected.
     */
    public final Lazy viewModel = LazyKt.lazy(new DetailLazyInitializer(this, 0));
    /**
     * Non-null only from video setup in onViewCreated until onDestroyView. Photo items never
     * create one, so every lifecycle method checks it for null first.
     */
    public ExoPlayer player;

    public final Lazy bundle = LazyKt.lazy(new DetailLazyInitializer(this, 1));

    public final Lazy item = LazyKt.lazy(new DetailLazyInitializer(this, 2));
    public boolean isReady;
    /**
     * Created once in the constructor so that onResume and onPause add and remove the same
     * instance; a new instance per call would leave the earlier one registered.
     */
    public final DetailPlayerListener playbackListener;

    public DetailInGalleryFragment() {
        super(R.layout.fragment_detail_in_gallery);
        this.playbackListener = new DetailPlayerListener(0, this);
    }

    /**
     * Uses the fragment only for its context and to start the chooser, so a detached fragment with
     * no context makes the call do nothing. The item type picks both the MIME wildcard and the
     * chooser title.
     */
    public static void shareMedia(final DetailInGalleryFragment fragment, Uri uri, final GalleryItemType type) {
        final Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        final boolean isVideo = type == GalleryItemType.VIDEO;
        final String mimeType = isVideo ? "video/*" : "image/*";
        final String scheme = uri.getScheme();
        // Only file URIs are rewritten; content and other URIs are shared as given. A file path
        // URI is turned into a content URI from the app's FileProvider because Android refuses to
        // pass bare file URIs to other apps on current versions.
        if ("file".equals(scheme)) {
            final String path = uri.getPath();
            if (path == null) {
                // A file URI without a path cannot be mapped to a File, so the error is reported
                // and nothing is shared.
                Log.e("App", "File Uri has no path");
                return;
            }
            uri = FileProvider.getUriForFile(context, "com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.fileprovider", new File(path));
        }
        final Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.STREAM", uri);
        // The URI also goes into ClipData because the read-grant flag added next applies to URIs
        // in the ClipData, and Intent.createChooser carries that grant on to whichever app the
        // user picks.
        final ClipData clipData = ClipData.newUri(context.getContentResolver(), "shared_media", uri);
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Target app per platform; no platform is given here, so the lookup yields no package
        final String packageName = MapsKt.mapOf(new Pair<>("tiktok", "com.zhiliaoapp.musically"), new Pair<>("facebook", "com.facebook.katana"), new Pair<>("instagram", "com.instagram.android"), new Pair<>("whatsapp", "com.whatsapp"), new Pair<>("x", "com.twitter.android")).get(null);
        // With no package set, the intent stays open to every app that accepts the MIME type.
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        // Every matching activity's package gets an explicit read grant on the URI, alongside the
        // intent flag. With no package set, that covers each app able to receive the share.
        final List resolveInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        final Iterator iterator = resolveInfoList.iterator();
        while (iterator.hasNext()) {
            context.grantUriPermission(((ResolveInfo)iterator.next()).activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        final String title;
        if (isVideo) {
            title = "Share Video";
        } else {
            title = "Share Image";
        }
        // The chooser is started with the title picked above. If the system finds nothing to
        // launch, ActivityNotFoundException is caught and a short toast informs the user instead
        // of the fragment crashing.
        try {
            if (packageName != null && intent.resolveActivity(context.getPackageManager()) == null) {
                fragment.startActivity(Intent.createChooser(intent, title));
                return;
            }
            fragment.startActivity(Intent.createChooser(intent, title));
            return;
        }
        catch (final ActivityNotFoundException ex) {
            Toast.makeText(context, "No apps available to share.", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final ExoPlayer player = this.player;
        if (player != null) {
            player.addListener(this.playbackListener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        final ExoPlayer player = this.player;
        if (player != null) {
            player.removeListener(this.playbackListener);
            player.setPlayWhenReady(false);
            final GalleryItem galleryItem = (GalleryItem)GalleryItemHolder.selected.get();
            if (galleryItem != null && galleryItem.getType() == GalleryItemType.VIDEO) {
                final DetailInGalleryBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView)binding.iconPlay).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // missingId always holds the ID being looked up. When a lookup returns null, the nested
        // ifs fall through to the failure at the end with that ID; for example, a layout without
        // btnShare fails naming R.id.btnShare after bottom, btnBack and btnDelete were found.
        int missingId = R.id.bottom;
        final FlexboxLayout flexboxLayout = (FlexboxLayout)ViewBindingUtils.findChildViewById(view, R.id.bottom);
        if (flexboxLayout != null) {
            missingId = R.id.btnBack;
            final ImageView imageView = (ImageView)ViewBindingUtils.findChildViewById(view, R.id.btnBack);
            if (imageView != null) {
                missingId = R.id.btnDelete;
                final ImageView imageView2 = (ImageView)ViewBindingUtils.findChildViewById(view, R.id.btnDelete);
                if (imageView2 != null) {
                    missingId = R.id.btnShare;
                    final ImageView imageView3 = (ImageView)ViewBindingUtils.findChildViewById(view, R.id.btnShare);
                    if (imageView3 != null) {
                        missingId = R.id.header;
                        final FrameLayout frameLayout = (FrameLayout)ViewBindingUtils.findChildViewById(view, R.id.header);
                        if (frameLayout != null) {
                            missingId = R.id.iconPlay;
                            final ImageView imageView4 = (ImageView)ViewBindingUtils.findChildViewById(view, R.id.iconPlay);
                            if (imageView4 != null) {
                                missingId = R.id.ivImage;
                                final ImageView imageView5 = (ImageView)ViewBindingUtils.findChildViewById(view, R.id.ivImage);
                                if (imageView5 != null) {
                                    missingId = R.id.videoLoading;
                                    final LinearLayout linearLayout = (LinearLayout)ViewBindingUtils.findChildViewById(view, R.id.videoLoading);
                                    if (linearLayout != null) {
                                        missingId = R.id.videoPlayer;
                                        final PlayerView playerView = (PlayerView)ViewBindingUtils.findChildViewById(view, R.id.videoPlayer);
                                        if (playerView != null) {
                                            this.binding = new DetailInGalleryBinding(flexboxLayout, imageView, imageView2, imageView3, frameLayout, imageView4, imageView5, linearLayout, playerView);
                                            // Read only after the binding exists, because both
                                            // branches below update its views.
                                            final GalleryItem galleryItem = (GalleryItem)GalleryItemHolder.selected.get();
                                            if (galleryItem != null) {
                                                // In the photo branch, ivImage becomes VISIBLE (0)
                                                // and shows the thumbnail path parsed as a URI,
                                                // while the play icon, loading view and player
                                                // become GONE.
                                                if (galleryItem.getType() == GalleryItemType.PHOTO) {
                                                    final DetailInGalleryBinding binding = this.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ImageView)binding.ivImage).setVisibility(View.VISIBLE);
                                                    final DetailInGalleryBinding binding2 = this.binding;
                                                    if (binding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ImageView)binding2.ivImage).setImageURI(Uri.parse(galleryItem.getThumbPath()));
                                                    final DetailInGalleryBinding binding3 = this.binding;
                                                    if (binding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((ImageView)binding3.iconPlay).setVisibility(View.GONE);
                                                    final DetailInGalleryBinding binding4 = this.binding;
                                                    if (binding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((LinearLayout)binding4.videoLoading).setVisibility(View.GONE);
                                                    final DetailInGalleryBinding binding5 = this.binding;
                                                    if (binding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((PlayerView)binding5.videoPlayer).setVisibility(View.GONE);
                                                }
                                                else {
                                                    // Any type other than PHOTO takes this path. With a
                                                    // null video path nothing is shown or played, but
                                                    // the click listeners below are still attached.
                                                    final String videoPath = galleryItem.getVideoPath();
                                                    if (videoPath != null) {
                                                        final DetailInGalleryBinding binding6 = this.binding;
                                                        if (binding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((ImageView)binding6.iconPlay).setVisibility(View.GONE);
                                                        final DetailInGalleryBinding binding7 = this.binding;
                                                        if (binding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((LinearLayout)binding7.videoLoading).setVisibility(View.GONE);
                                                        final DetailInGalleryBinding binding8 = this.binding;
                                                        if (binding8 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((PlayerView)binding8.videoPlayer).setVisibility(View.VISIBLE);
                                                        // The player is stored in the field before it is
                                                        // configured so onPause and onDestroyView can reach
                                                        // it. Its media is the video path wrapped as a file
                                                        // URI, and it is prepared and set to start as soon
                                                        // as it is ready.
                                                        final Context context = this.requireContext();
                                                        final ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
                                                        final ExoPlayer player = playerBuilder.build();
                                                        this.player = player;
                                                        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(videoPath))));
                                                        player.setRepeatMode(Player.REPEAT_MODE_ONE);
                                                        player.prepare();
                                                        player.setPlayWhenReady(true);
                                                        final DetailInGalleryBinding binding9 = this.binding;
                                                        if (binding9 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((PlayerView)binding9.videoPlayer).setPlayer(player);
                                                        final DetailInGalleryBinding binding10 = this.binding;
                                                        if (binding10 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((PlayerView)binding10.videoPlayer).setOnClickListener(new PlayerClickListener(this, 1, player));
                                                    }
                                                }
                                                // These four listeners are attached for photos and
                                                // videos alike. Share and delete receive the
                                                // selected item directly rather than reading the
                                                // holder again.
                                                final DetailInGalleryBinding binding11 = this.binding;
                                                if (binding11 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((ImageView)binding11.ivImage).setOnClickListener(new DetailClickListener(this, 0));
                                                final DetailInGalleryBinding binding12 = this.binding;
                                                if (binding12 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((ImageView)binding12.btnBack).setOnClickListener(new DetailClickListener(this, 1));
                                                final DetailInGalleryBinding binding13 = this.binding;
                                                if (binding13 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((ImageView)binding13.btnShare).setOnClickListener(new DetailItemClickListener(this, galleryItem, 0));
                                                final DetailInGalleryBinding binding14 = this.binding;
                                                if (binding14 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((ImageView)binding14.btnDelete).setOnClickListener(new DetailItemClickListener(this, galleryItem, 1));
                                            }
                                            else if (this.isAdded()) {
                                                this.getViewModel().navigateBack();
                                            }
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
        // Reached only when one lookup above returned null; missingId names that view in the
        // message.
        throw new IllegalStateException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Goes through the lazy value, so the view model is resolved on first use rather than at
     * construction.
     */
    public final NavigationViewModel getViewModel() {
        return (NavigationViewModel)this.viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final ExoPlayer player = this.player;
        if (player != null) {
            player.release();
        }
        this.player = null;
    }
}
