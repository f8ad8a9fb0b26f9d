/*
 * Groups any number of images with at most one optional video.
 */
package com.dalnoren.sdk.domain.model

data class Medias(
    val images: List<Media.Image> = listOf(),
    val video: Media.Video? = null,
)
