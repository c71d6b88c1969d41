/*
 * Copies a GalleryItem's id, video path, type and thumbnail path into a new GalleryEntity.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model;

import unnamed.GalleryEntity;

public final class GalleryItemKt {
    public static final GalleryEntity asGalleryEntity(GalleryItem item) {
        int id = item.getId();
        String thumbPath = item.getThumbPath();
        GalleryItemType type = item.getType();
        String videoPath = item.getVideoPath();
        return new GalleryEntity(id, videoPath, type, thumbPath);
    }
}
