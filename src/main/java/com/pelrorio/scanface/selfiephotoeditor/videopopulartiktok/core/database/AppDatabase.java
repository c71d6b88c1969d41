/*
 * Holds a volatile static INSTANCE slot and a shared DatabaseCompanion built with 20; subclasses
 * must supply the GalleryDao.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.database;

import unnamed.DatabaseCompanion;
import unnamed.GalleryDao;
import unnamed.p84;

public abstract class AppDatabase extends p84 {
    public static volatile AppDatabase INSTANCE;
    public static final DatabaseCompanion executor = new DatabaseCompanion(20);

    public abstract GalleryDao getGalleryDao();
}
