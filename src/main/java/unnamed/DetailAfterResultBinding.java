/*
 * Holds the result screen's views as untyped Objects that are set once. Callers cast each one to
 * its view type, so a wrong type shows up only at runtime.
 */
package unnamed;

/** The views of the screen after a result. */
public final class DetailAfterResultBinding {
    public final Object adCard;
    public final Object adFrame;
    public final Object btnBack;
    public final Object btnGallery;
    public final Object btnScanMore;
    public final Object header;
    public final Object ivThumb;
    public final Object rcvShareOptions;
    public final Object shimmerNativeAd;

    public DetailAfterResultBinding(Object adCard, Object adFrame, Object btnBack, Object btnGallery, Object btnScanMore,
            Object header, Object ivThumb, Object rcvShareOptions, Object shimmerNativeAd) {
        this.adCard = adCard;
        this.adFrame = adFrame;
        this.btnBack = btnBack;
        this.btnGallery = btnGallery;
        this.btnScanMore = btnScanMore;
        this.header = header;
        this.ivThumb = ivThumb;
        this.rcvShareOptions = rcvShareOptions;
        this.shimmerNativeAd = shimmerNativeAd;
    }
}
