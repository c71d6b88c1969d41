/*
 * Tells Room how to build and tear down the "gallery" table, and hooks the database's invalidation
 * tracker to each opened connection.
 */
package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database.AppDatabase_Impl;

/**
 * Room's open delegate for the app's database (schema version 1): creates and drops the "gallery"
 * table, and starts the invalidation tracker on open.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;
    public final String identityHash = "gallery-v1";

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // 1 is the schema version passed to Room's open helper.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table alone. AUTOINCREMENT stops ids of deleted rows
        // from being handed out again, and videoPath is the only column that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `gallery` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`videoPath` TEXT, `type` TEXT NOT NULL, `thumbPath` TEXT NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `gallery`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Lets Room's invalidation tracker watch this connection, so observers of the gallery
        // table hear of changes.
        database.startTracking(db);
    }
}
