/*
 * Value pairing a nullable video type with an integer position, compared by both fields.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model

data class PlayingVideo(val type: VideoType?, val position: Int)
