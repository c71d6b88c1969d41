/*
 * Acts on the gallery's current selection, which it reads from the fragment's selection view
 * model. Variant 0 asks for confirmation through MainActivity's delete dialog, and once the user
 * confirms, launches the work on the IO dispatcher in the view model's scope, so it runs on after
 * this click returns. Any other variant shares the selected files with other apps through one
 * chooser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.MainActivity;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.gallery.GalleryFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

/** The gallery's options for the selected items: 0 delete (after the dialog), 1 share. */
public final class GalleryActionClickListener implements View.OnClickListener {
    private final GalleryFragment fragment;
    private final int variant;

    public GalleryActionClickListener(GalleryFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        GallerySelectionViewModel model = fragment.getSelectionViewModel();
        List<?> selected = (List<?>) model.selectedItems.getValue();
        // selectedItems must hold a list, not null. With an empty list, the tap returns before a
        // context is required or a dialog is shown.
        if (selected.isEmpty()) {
            return;
        }
        Context context = fragment.requireContext();
        if (variant == 0) {
            MainActivity.showDeleteDialog(context, () -> {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), new CoroutineTask(model, null, 14), 2);
                return Unit.INSTANCE;
            });
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        boolean videos = false;
        boolean photos = false;
        for (Object entry : selected) {
            GalleryItem item = (GalleryItem) entry;
            boolean video = item.getType() == GalleryItemType.VIDEO;
            videos |= video;
            photos |= !video;
            // A video is shared by its video file and a photo by its thumbnail file. Each file
            // becomes a content URI under the app's FileProvider authority, which other apps can
            // open once read permission is granted.
            File file = new File(video ? item.getVideoPath() : item.getThumbPath());
            uris.add(FileProvider.getUriForFile(context, "com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.fileprovider", file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(videos && photos ? "*/*" : videos ? "video/*" : "image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Without this flag, the receiving app could not read the content URIs listed in
        // EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivity(Intent.createChooser(intent, "Share"));
    }
}
