package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database.AppDatabase;

/** The DAO of the "gallery" table, written by hand where Room would generate it. */
public final class GalleryDao {
    private final AppDatabase database;

    public GalleryDao(AppDatabase database) {
        this.database = database;
    }

    /** Adds a row and returns its new id. */
    public long insert(GalleryEntity entity) {
        database.assertNotMainThread();
        SupportSQLiteStatement insert = database.compileStatement("INSERT INTO `gallery` (`videoPath`, `type`, `thumbPath`) VALUES (?, ?, ?)");
        if (entity.videoPath == null) {
            insert.bindNull(1);
        } else {
            insert.bindString(1, entity.videoPath);
        }
        insert.bindString(2, entity.type.name());
        insert.bindString(3, entity.thumbPath);
        long id = insert.executeInsert();
        database.getInvalidationTracker().refreshVersionsAsync();
        return id;
    }
}
