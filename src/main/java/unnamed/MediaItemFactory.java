package unnamed;

import androidx.media3.common.MediaItem;

/** MediaItem.fromUri. */
public final class MediaItemFactory {
    private MediaItemFactory() {
    }

    public static MediaItem fromUri(String uri) {
        return MediaItem.fromUri(uri);
    }
}
