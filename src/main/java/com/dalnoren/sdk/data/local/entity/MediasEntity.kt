/*
 * Serializable media bundle holding a list of images and at most one video, which may be null.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

@Serializable
data class MediasEntity(
    val images: List<MediaEntity.ImageEntity>,
    val video: MediaEntity.VideoEntity?,
) {
}
