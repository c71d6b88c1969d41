/*
 * Reads and writes the gallery table through SupportSQLite statements and a cursor query. Every
 * method first asserts that it is off the main thread, so callers must run it in the background.
 * Both writes then ask the invalidation tracker to refresh, so observers of the table learn about
 * the change.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database.AppDatabase;
import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model.GalleryItemType;

import java.util.ArrayList;
import java.util.List;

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
        // videoPath may be null and is then stored as NULL. type and thumbPath must be non-null.
        if (entity.videoPath == null) {
            insert.bindNull(1);
        } else {
            insert.bindString(1, entity.videoPath);
        }
        // The enum is stored by its constant name, and getAll turns it back with valueOf. Renaming
        // a constant makes valueOf throw IllegalArgumentException on rows that still hold the old
        // name.
        insert.bindString(2, entity.type.name());
        insert.bindString(3, entity.thumbPath);
        long id = insert.executeInsert();
        database.getInvalidationTracker().refreshVersionsAsync();
        return id;
    }

    /** The rows, newest first. */
    public List<GalleryEntity> getAll() {
        database.assertNotMainThread();
        List<GalleryEntity> rows = new ArrayList<>();
        // Try-with-resources closes the cursor even when building a row throws.
        try (Cursor cursor = database.query("SELECT `id`, `videoPath`, `type`, `thumbPath` FROM `gallery` ORDER BY `id` DESC", null)) {
            while (cursor.moveToNext()) {
                // Column indexes follow the SELECT list: 0 id, 1 videoPath, 2 type, 3 thumbPath.
                rows.add(new GalleryEntity(cursor.getInt(0), cursor.getString(1), GalleryItemType.valueOf(cursor.getString(2)),
                        cursor.getString(3)));
            }
        }
        return rows;
    }

    /** Removes the row with this id. */
    public void delete(int id) {
        database.assertNotMainThread();
        SupportSQLiteStatement delete = database.compileStatement("DELETE FROM `gallery` WHERE `id` = ?");
        delete.bindLong(1, id);
        delete.executeUpdateDelete();
        database.getInvalidationTracker().refreshVersionsAsync();
    }
}
