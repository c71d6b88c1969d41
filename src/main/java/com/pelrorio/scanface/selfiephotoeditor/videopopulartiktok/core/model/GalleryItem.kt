/*
 * Gallery entry holding a thumbnail path, item type and nullable video path, with id defaulting to
 * 0.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model

data class GalleryItem(
    val id: Int =0,
    val thumbPath: String,
    val type: GalleryItemType,
    val videoPath: String?
)
