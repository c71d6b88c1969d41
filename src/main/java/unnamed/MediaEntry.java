package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/** A MediaItem. */
public final class MediaEntry {
    public final MediaItem item;

    private MediaEntry(MediaItem item) {
        this.item = item;
    }

    public static MediaEntry fromUri(Uri uri) {
        return new MediaEntry(MediaItem.fromUri(uri));
    }
}
