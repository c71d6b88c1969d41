/*
 * Six video categories; getEntries returns one EnumEntries built from values() when the class
 * initializes.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoType {
    ANIMAL,
    FUNNY,
    MAGIC,
    LIGHT_EFFECTS,
    SCARY,
    COUPLE;

    private static final EnumEntries<VideoType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VideoType> getEntries() {
        return ENTRIES;
    }
}
