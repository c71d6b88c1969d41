/*
 * Six video categories; getEntries returns one r52 built from values() when the class initializes.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model;

import unnamed.bv6;
import unnamed.r52;

public enum VideoType {
    ANIMAL,
    FUNNY,
    MAGIC,
    LIGHT_EFFECTS,
    SCARY,
    COUPLE;

    private static final r52 $ENTRIES = bv6.d(values());

    public static r52 getEntries() {
        return $ENTRIES;
    }
}
