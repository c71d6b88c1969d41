/*
 * Shares a saved gallery item to the tapped platform. It passes a file URI of the item's video
 * when there is one, otherwise of its thumbnail, together with the item's type and the platform's
 * text.
 */
package unnamed;

import android.net.Uri;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItem;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.SharePlatform;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.features.detailafterresult.DetailAfterResultFragment;

import java.io.File;

/** A tapped share platform: the saved item's video, or its picture, goes to that platform. */
public final class ShareOptionCallback {
    private final GalleryItem item;
    private final DetailAfterResultFragment fragment;

    public ShareOptionCallback(GalleryItem item, int variant, DetailAfterResultFragment fragment) {
        this.item = item;
        this.fragment = fragment;
    }

    public void invoke(SharePlatform platform) {
        // When both paths are null, new File throws a NullPointerException.
        String path = item.getVideoPath() != null ? item.getVideoPath() : item.getThumbPath();
        fragment.shareToApp(Uri.fromFile(new File(path)), item.getType(), platform.getText());
    }
}
