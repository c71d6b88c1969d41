/*
 * Holds one gallery row in four final fields. GalleryDao fills them in column order, and videoPath
 * may be null.
 */
package unnamed;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType;

/** A row of the Room table "gallery". */
public final class GalleryEntity {
    public final int id;
    public final String videoPath;
    public final GalleryItemType type;
    public final String thumbPath;

    public GalleryEntity(int id, String videoPath, GalleryItemType type, String thumbPath) {
        this.id = id;
        this.videoPath = videoPath;
        this.type = type;
        this.thumbPath = thumbPath;
    }
}
