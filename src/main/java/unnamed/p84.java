package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RoomDatabase under the short names of the generated database: d = invalidation tracker,
 * e = open delegate, h = auto migrations, k = auto-migration specs, l = type converters.
 */
public abstract class p84 extends RoomDatabase {
    public abstract mx2 d();

    public abstract l32 e();

    @SuppressWarnings("rawtypes")
    public abstract List h(LinkedHashMap map);

    @SuppressWarnings("rawtypes")
    public abstract Set k();

    @SuppressWarnings("rawtypes")
    public abstract Map l();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        l32 delegate = e();
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, delegate.identityHash))
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public List getAutoMigrations(Map specs) {
        return h(new LinkedHashMap(specs));
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return k();
    }

    @SuppressWarnings("rawtypes")
    @Override
    protected Map getRequiredTypeConverters() {
        return l();
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        for (String table : d().tables) {
            db.execSQL("DELETE FROM `" + table + "`");
        }
    }

    /** Lets the open delegate start the invalidation tracker when the database opens. */
    public final void startTracking(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
