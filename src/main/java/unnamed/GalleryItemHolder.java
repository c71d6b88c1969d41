package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The gallery item opened in detail. */
public final class GalleryItemHolder {
    public static final AtomicReference<Object> selected = new AtomicReference<>();

    private GalleryItemHolder() {
    }
}
