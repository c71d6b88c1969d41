/*
 * Handles the detail screen's item buttons. Variant 0 shares the item's file as a file Uri along
 * with its type. Other variants show the delete dialog, and confirming it launches a coroutine in
 * the fragment's lifecycle scope.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailingallery.DetailInGalleryFragment;

import java.io.File;

import kotlin.Unit;

/** The detail's item buttons: 0 share, 1 delete after the dialog, then back. */
public final class DetailItemClickListener implements View.OnClickListener {
    private final DetailInGalleryFragment fragment;
    private final GalleryItem item;
    private final int variant;

    public DetailItemClickListener(DetailInGalleryFragment fragment, GalleryItem item, int variant) {
        this.fragment = fragment;
        this.item = item;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        if (variant == 0) {
            // The video file is shared when there is one, otherwise the thumbnail. If both paths
            // are null, new File throws NullPointerException.
            String path = item.getVideoPath() != null ? item.getVideoPath() : item.getThumbPath();
            DetailInGalleryFragment.shareMedia(fragment, Uri.fromFile(new File(path)), item.getType());
            return;
        }
        // Deletion starts only from the dialog's confirm action. It runs in the fragment's
        // lifecycle scope, which is cancelled when the fragment is destroyed.
        MainActivity.showDeleteDialog(fragment.requireContext(), () -> {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new CoroutineTask(fragment, null, 15), 3);
            return Unit.INSTANCE;
        });
    }
}
