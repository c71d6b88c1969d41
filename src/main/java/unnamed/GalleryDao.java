package unnamed;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database.AppDatabase;

/** The DAO of the "gallery" table, written by hand where Room would generate it. */
public final class GalleryDao {
    private final AppDatabase database;

    public GalleryDao(AppDatabase database) {
        this.database = database;
    }
}
