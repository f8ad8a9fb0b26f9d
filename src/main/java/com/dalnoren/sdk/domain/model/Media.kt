/*
 * Models an image or video as a Resource with optional pixel dimensions and byte size. The Image
 * secondary constructor fills these in from a local Uri. It asks the content resolver for the
 * display name and size, decodes only the bounds for dimensions, and asks the resolver for the
 * MIME type.
 */
package com.dalnoren.sdk.domain.model

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Size
import kotlin.time.Duration

sealed interface Media {
    val source: Resource

    data class Image(
        override val source: Resource,
        override val dimensions: Size? = null,
        override val fileSize: Long? = null,
        val name: String = "",
        val contentType: String = ""
    ) : Media {
        companion object {
            const val UPLOAD_MAX_DIMENSION = 1500
            const val UPLOAD_QUALITY = 80
        }

        /**
         * This runs resolver queries and opens a stream synchronously while the object is built,
         * and fileSize is filled only for content URIs.
         */
        constructor(
            context: Context,
            localUri: Uri
        ) : this(
            source = Resource.Local(localUri),
            // Display name from the content provider, else the last path segment, else a generated one
            name = (if (localUri.scheme == "content") {
                context.contentResolver.query(
                    localUri,
                    arrayOf(OpenableColumns.DISPLAY_NAME),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val index =
                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        // getColumnIndex returns -1 when the provider lacks the column, so the
                        // name falls through to the last path segment.
                        if (index != -1) cursor.getString(index) else null
                    } else null
                }
            } else null)
                ?: localUri.lastPathSegment
                ?: "image_${System.currentTimeMillis()}",
            dimensions = localUri.getDimensions(context),
            fileSize = if (localUri.scheme == "content") {
                context.contentResolver.query(
                    localUri,
                    arrayOf(OpenableColumns.SIZE),
                    null,
                    null,
                    null
                )?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val sizeIndex =
                            cursor.getColumnIndex(OpenableColumns.SIZE)
                        // A provider without a SIZE column leaves fileSize null instead of
                        // failing.
                        if (sizeIndex != -1) cursor.getLong(sizeIndex)
                        else null
                    } else null
                }
            } else null,
            contentType = context.contentResolver.getType(localUri) ?: "image/*"
        )
    }

    data class Video(
        override val source: Resource,
        override val dimensions: Size? = null,
        override val fileSize: Long? = null,
        val id: String,
        val thumbnailUrl: String? = null,
        val duration: Duration? = null
    ) : Media

    /**
     * Both interface defaults return null, and each data class overrides them with its constructor
     * values.
     */
    val dimensions: Size? get() = null

    val fileSize: Long? get() = null
}

// Reads only the image bounds, without decoding the pixels
fun Uri.getDimensions(context: Context): Size =
    context.contentResolver.openInputStream(this).use { stream ->
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The result is ignored because, with inJustDecodeBounds set, the call only fills outWidth
        // and outHeight.
        BitmapFactory.decodeStream(stream, null, options)
        Size(options.outWidth, options.outHeight)
    }
