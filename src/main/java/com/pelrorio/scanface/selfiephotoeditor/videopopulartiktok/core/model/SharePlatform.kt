/*
 * Value holding an integer icon and label text, compared by both fields.
 */
package com.pelrorio.scanface.selfiephotoeditor.videopopulartiktok.core.model

data class SharePlatform(val icon: Int, val text: String)
