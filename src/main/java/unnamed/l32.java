package unnamed;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's open delegate: the schema's version and identity, and starting the tracker on open. */
public abstract class l32 extends RoomOpenHelper.Delegate {
    public final p84 database;
    public final String identityHash;

    public l32(p84 database, int version, String identityHash) {
        super(version);
        this.database = database;
        this.identityHash = identityHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.startTracking(db);
    }
}
