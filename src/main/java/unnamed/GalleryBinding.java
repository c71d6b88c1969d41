/*
 * Holds the gallery screen's eight views in final fields typed only as Object, set once by a
 * constructor whose parameters follow alphabetical order. Each caller must cast a field before
 * using it as a view, and a wrong cast fails only at run time.
 */
package unnamed;

/** The gallery's views. */
public final class GalleryBinding {
    public final Object btnDelete;
    public final Object btnSelect;
    public final Object btnShare;
    public final Object cancelSelect;
    public final Object emptyFile;
    public final Object header;
    public final Object options;
    public final Object rcvGallery;

    public GalleryBinding(Object btnDelete, Object btnSelect, Object btnShare, Object cancelSelect, Object emptyFile, Object header,
            Object options, Object rcvGallery) {
        this.btnDelete = btnDelete;
        this.btnSelect = btnSelect;
        this.btnShare = btnShare;
        this.cancelSelect = cancelSelect;
        this.emptyFile = emptyFile;
        this.header = header;
        this.options = options;
        this.rcvGallery = rcvGallery;
    }
}
