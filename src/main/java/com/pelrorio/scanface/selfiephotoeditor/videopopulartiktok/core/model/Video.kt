/*
 * Video record with thumbnail and video strings, a required type and optional effect metadata.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model

/**
 * Only thumb, video and type must be passed; the other fields default to null, and id defaults to
 * 0.
 */
data class Video(
    val thumb: String,
    val video: String,
    val duration: Long? = null,
    val id: Int=0,
    val type: VideoType,
    val effectGroup: String? = null,
    val effectName: String? = null,
    val scanDirection: String? = null
)
