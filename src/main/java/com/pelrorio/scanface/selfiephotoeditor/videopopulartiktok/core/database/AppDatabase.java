/*
 * Holds a volatile static INSTANCE slot and a shared DatabaseCompanion built with 20; subclasses
 * must supply the GalleryDao.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database;

import androidx.room.RoomDatabase;

import unnamed.DatabaseCompanion;
import unnamed.GalleryDao;

public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase INSTANCE;
    public static final DatabaseCompanion executor = new DatabaseCompanion(20);

    public abstract GalleryDao getGalleryDao();
}
