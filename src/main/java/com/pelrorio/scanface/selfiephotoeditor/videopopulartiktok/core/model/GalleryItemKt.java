/*
 * Copies a GalleryItem's id, video path, type and thumbnail path into a new GalleryEntity;
 * getClass() makes a null item throw NullPointerException first.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model;

import unnamed.GalleryEntity;

public final class GalleryItemKt {
    public static final GalleryEntity asGalleryEntity(GalleryItem item) {
        item.getClass();
        int id = item.getId();
        String thumbPath = item.getThumbPath();
        GalleryItemType type = item.getType();
        String videoPath = item.getVideoPath();
        return new GalleryEntity(id, videoPath, type, thumbPath);
    }
}
