/*
 * The two media kinds. The detail screen chooses MIME type, chooser title and analytics label from
 * them.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GalleryItemType {
    VIDEO,
    PHOTO;

    private static final EnumEntries<GalleryItemType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GalleryItemType> getEntries() {
        return ENTRIES;
    }
}
