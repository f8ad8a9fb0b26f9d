/*
 * Image URL with optional width and height, parcelable between Android components.
 */
package com.pelvavo.data.net.response.news

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tiny(
    val height: Int?,
    val url: String,
    val width: Int?
): Parcelable
