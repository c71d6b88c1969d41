/*
 * The two media kinds. The detail screen chooses MIME type, chooser title and analytics label from
 * them.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model;

import unnamed.bv6;
import unnamed.r52;

public enum GalleryItemType {
    VIDEO,
    PHOTO;

    private static final r52 $ENTRIES = bv6.d(values());

    public static r52 getEntries() {
        return $ENTRIES;
    }
}
