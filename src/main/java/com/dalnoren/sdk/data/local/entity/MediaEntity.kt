/*
 * Describes stored image and video items that share a source plus optional width, height and size;
 * the source records whether its value is a remote URL or a local Uri's string form, and the
 * sealed hierarchy is serializable as a whole.
 */
package com.dalnoren.sdk.data.local.entity

import android.net.Uri
import kotlinx.serialization.Serializable

@Serializable
sealed interface MediaEntity {
    @Serializable
    data class ResourceEntity(
        val type: Type,
        val value: String,
    ) {
        @Serializable
        enum class Type { LOCAL, REMOTE }

        /**
         * A bare string is always tagged REMOTE.
         */
        constructor(url: String) : this(Type.REMOTE, url)

        /**
         * Keeps only the Uri's string form, so the entity stays serializable.
         */
        constructor(localUri: Uri) : this(Type.LOCAL, localUri.toString())
    }

    val source: ResourceEntity
    val width: Int?
    val height: Int?
    val size: Long?

    @Serializable
    data class ImageEntity(
        override val source: ResourceEntity,
        override val width: Int?,
        override val height: Int?,
        override val size: Long?,
        val name: String,
        val contentType: String,
    ) : MediaEntity

    /**
     * Only the video type defaults its extra fields to null, so callers may omit them.
     */
    @Serializable
    data class VideoEntity(
        override val source: ResourceEntity,
        override val width: Int?,
        override val height: Int?,
        override val size: Long?,
        val id: String,
        val thumbnailUrl: String? = null,
        val duration: Long? = null,
    ) : MediaEntity
}
