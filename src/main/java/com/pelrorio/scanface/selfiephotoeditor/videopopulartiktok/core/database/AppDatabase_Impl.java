/*
 * Concrete database built on p84 that answers each base-class query with fixed values: an mx2
 * naming the table "gallery" with empty shadow and view maps, an AppDatabaseOpenDelegate, an empty
 * list and set, and a map from GalleryDao to an empty list. It also creates a single GalleryDao on
 * first request.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.GalleryDao;
import unnamed.l32;
import unnamed.mx2;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile GalleryDao galleryDao;

    @Override
    public final mx2 d() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        return new mx2(this, shadowTables, viewTables, "gallery");
    }

    @Override
    public final l32 e() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final List h(LinkedHashMap map) {
        return new ArrayList<>();
    }

    @Override
    public final Set k() {
        return new HashSet<>();
    }

    @Override
    public final Map l() {
        HashMap map = new HashMap<>();
        map.put(GalleryDao.class, Collections.EMPTY_LIST);
        return map;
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
