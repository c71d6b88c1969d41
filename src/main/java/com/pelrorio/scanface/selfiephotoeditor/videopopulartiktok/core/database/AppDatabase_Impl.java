/*
 * Concrete RoomDatabase that answers each base-class query with fixed values: an
 * InvalidationTracker naming the table "gallery" with empty shadow and view maps, an open helper
 * on an AppDatabaseOpenDelegate, an empty list and set, and a map from GalleryDao to an empty list.
 * It also creates a single GalleryDao on first request.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.GalleryDao;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile GalleryDao galleryDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTables, viewTables, "gallery");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        AppDatabaseOpenDelegate delegate = createOpenDelegate();
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, delegate.identityHash))
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    public final AppDatabaseOpenDelegate createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        HashMap map = new HashMap<>();
        map.put(GalleryDao.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public final void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `gallery`");
    }

    /** Lets the open delegate start the invalidation tracker when the database opens. */
    public final void startTracking(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    /**
     * Double-checked creation: the unsynchronized read returns quickly once set. The re-check
     * under the lock stops two threads from each building a GalleryDao, and the volatile field
     * makes the finished instance visible to later readers.
     */
    @Override
    public final GalleryDao getGalleryDao() {
        if (this.galleryDao != null) {
            return this.galleryDao;
        }
        GalleryDao dao;
        synchronized (this) {
            if (this.galleryDao == null) {
                this.galleryDao = new GalleryDao(this);
            }
            dao = this.galleryDao;
        }
        return dao;
    }
}
