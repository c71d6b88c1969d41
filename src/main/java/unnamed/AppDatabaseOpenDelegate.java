package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Creates and drops the "gallery" table of the app's database (schema version 1). */
public final class AppDatabaseOpenDelegate extends l32 {
    public AppDatabaseOpenDelegate(p84 database) {
        super(database, 1, "gallery-v1");
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `gallery` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`videoPath` TEXT, `type` TEXT NOT NULL, `thumbPath` TEXT NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `gallery`");
    }
}
