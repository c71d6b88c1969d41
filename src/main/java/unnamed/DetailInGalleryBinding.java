/*
 * Holds the gallery detail's views as untyped Objects that are set once; callers cast each one,
 * for example to View, before use.
 */
package unnamed;

/** The views of an item shown in detail. */
public final class DetailInGalleryBinding {
    public final Object bottom;
    public final Object btnBack;
    public final Object btnDelete;
    public final Object btnShare;
    public final Object header;
    public final Object iconPlay;
    public final Object ivImage;
    public final Object videoLoading;
    public final Object videoPlayer;

    public DetailInGalleryBinding(Object bottom, Object btnBack, Object btnDelete, Object btnShare, Object header, Object iconPlay,
            Object ivImage, Object videoLoading, Object videoPlayer) {
        this.bottom = bottom;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnShare = btnShare;
        this.header = header;
        this.iconPlay = iconPlay;
        this.ivImage = ivImage;
        this.videoLoading = videoLoading;
        this.videoPlayer = videoPlayer;
    }
}
