package unnamed;

import android.net.Uri;

/** A MediaItem (see MediaEntry). */
public final class PlayableMedia {
    private PlayableMedia() {
    }

    public static MediaEntry fromUri(Uri uri) {
        return MediaEntry.fromUri(uri);
    }
}
