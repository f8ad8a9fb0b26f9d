/*
 * Converts media between domain models, local entities and stored image data, and between those
 * and the gRPC protobuf messages. The mapping functions are extensions declared inside the class,
 * so callers use them within the mapper's scope or through the plain wrappers at the end. The
 * entity and data mappings are pure field copies. Only the protobuf upload path does I/O: it has
 * the image loader decode a local or remote resource, shrink it, and re-encode it into bytes.
 */
package com.dalnoren.sdk.data.mapper

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.util.Size
import coil3.ImageLoader
import coil3.request.allowHardware
import coil3.size.Precision
import coil3.size.Scale
import coil3.toBitmap
import com.google.protobuf.ByteString
import com.dalnoren.GrpcModelProto
import com.dalnoren.videoOrNull
import com.dalnoren.image
import com.dalnoren.sdk.data.local.data.ImageData
import com.dalnoren.sdk.data.local.entity.MediaEntity
import com.dalnoren.sdk.data.local.entity.MediasEntity
import com.dalnoren.sdk.data.utils.ImageRequestBuilder
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.domain.model.Resource
import java.io.ByteArrayOutputStream
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Bound in pixels applied to both sides of the image, so the image is scaled to fit inside a
 * 1500x1500 box.
 */
private const val DEFAULT_IMAGE_MAX_SIZE = 1500
/**
 * Compression quality on Android's 0 to 100 scale; PNG output ignores it.
 */
private const val DEFAULT_IMAGE_QUALITY = 80

class MediaMapper(
    private val imageLoader: ImageLoader,
    private val imageRequestBuilder: ImageRequestBuilder,
) {

    /**
     * LOCAL values are stored as URI strings and parsed back here; toEntity writes them with
     * uri.toString(), so the two round-trip.
     */
    fun MediaEntity.ResourceEntity.toDomain(): Resource {
        return when (type) {
            MediaEntity.ResourceEntity.Type.LOCAL -> Resource.Local(
                uri = Uri.parse(value),
            )

            MediaEntity.ResourceEntity.Type.REMOTE -> Resource.Remote(
                url = value,
            )
        }
    }

    fun Resource.toEntity(): MediaEntity.ResourceEntity {
        return when (this) {
            is Resource.Local -> MediaEntity.ResourceEntity(
                type = MediaEntity.ResourceEntity.Type.LOCAL,
                value = uri.toString(),
            )

            is Resource.Remote -> MediaEntity.ResourceEntity(
                type = MediaEntity.ResourceEntity.Type.REMOTE,
                value = url,
            )
        }
    }

    fun ImageData.toDomain(): Resource {
        return when (type) {
            ImageData.Type.LOCAL -> Resource.Local(
                uri = Uri.parse(value),
            )

            ImageData.Type.REMOTE -> Resource.Remote(
                url = value,
            )
        }
    }

    fun Resource.toData(): ImageData {
        return when (this) {
            is Resource.Local -> ImageData(
                type = ImageData.Type.LOCAL,
                value = uri.toString(),
            )

            is Resource.Remote -> ImageData(
                type = ImageData.Type.REMOTE,
                value = url,
            )
        }
    }

    /**
     * A null dimensions value stores both width and height as null.
     */
    fun Media.Image.toEntity(): MediaEntity.ImageEntity {
        return MediaEntity.ImageEntity(
            source = source.toEntity(),
            width = dimensions?.width,
            height = dimensions?.height,
            size = fileSize,
            name = name,
            contentType = contentType,
        )
    }

    /**
     * The duration keeps only whole milliseconds, so 1.9 ms is stored as 1.
     */
    fun Media.Video.toEntity(): MediaEntity.VideoEntity {
        return MediaEntity.VideoEntity(
            source = source.toEntity(),
            width = dimensions?.width,
            height = dimensions?.height,
            size = fileSize,
            id = id,
            thumbnailUrl = thumbnailUrl,
            duration = duration?.inWholeMilliseconds,
        )
    }

    /**
     * Dimensions are rebuilt only when both width and height are present; if either is null,
     * dimensions becomes null.
     */
    fun MediaEntity.ImageEntity.toDomain(): Media.Image {
        return Media.Image(
            source = source.toDomain(),
            dimensions = width?.let { width ->
                height?.let { height ->
                    Size(width, height)
                }
            },
            fileSize = size,
            name = name,
            contentType = contentType,
        )
    }

    fun MediaEntity.VideoEntity.toDomain(): Media.Video {
        return Media.Video(
            source = source.toDomain(),
            dimensions = width?.let { width ->
                height?.let { height ->
                    Size(width, height)
                }
            },
            fileSize = size,
            id = id,
            thumbnailUrl = thumbnailUrl,
            duration = duration?.toDuration(unit = DurationUnit.MILLISECONDS),
        )
    }

    /**
     * Protobuf presence checks keep an unset width or height as null, while an explicitly set 0
     * stays 0; size is never carried by this message.
     */
    fun GrpcModelProto.Image.toEntity(): MediaEntity.ImageEntity {
        return MediaEntity.ImageEntity(
            source = MediaEntity.ResourceEntity(url),
            name = name,
            contentType = contentType,
            width = if (hasWidth()) width else null,
            height = if (hasHeight()) height else null,
            size = null,
        )
    }

    /**
     * Only the video payload under data is read; each optional field is copied only when its
     * presence flag is set.
     */
    fun GrpcModelProto.MediaContent.toEntity(): MediaEntity.VideoEntity {
        val videoData = data.videoData
        return MediaEntity.VideoEntity(
            source = MediaEntity.ResourceEntity(videoData.url),
            id = id,
            width = if (videoData.hasWidth()) videoData.width else null,
            height = if (videoData.hasHeight()) videoData.height else null,
            size = null,
            thumbnailUrl = if (videoData.hasThumbnailUrl()) {
                // A thumbnail URL that is present but empty is treated the same as an absent one.
                videoData.thumbnailUrl.takeIf { it.isNotEmpty() }
            } else {
                null
            },
            duration = if (videoData.hasDurationMs()) videoData.durationMs else null,
        )
    }

    /**
     * Images keep their order and the video stays optional, the same shape as the reverse mapping
     * below.
     */
    fun Medias.toEntity(): MediasEntity {
        return MediasEntity(
            images = images.map { it.toEntity() },
            video = video?.let { it.toEntity() },
        )
    }

    fun MediasEntity.toDomain(): Medias {
        return Medias(
            images = images.map { it.toDomain() },
            video = video?.let { it.toDomain() },
        )
    }

    /**
     * videoOrNull yields null when the message has no video, so the entity's video is null too.
     */
    fun GrpcModelProto.StrictMedia.toEntity(): MediasEntity {
        return MediasEntity(
            images = imagesList.mapNotNull { image -> image?.toEntity() },
            video = videoOrNull?.toEntity(),
        )
    }

    /**
     * localDownload is fixed to true, so even a remote image is downloaded and sent as re-encoded
     * bytes rather than as its URL.
     */
    suspend fun Media.Image.toProto(
        imageMaxSize: Int? = DEFAULT_IMAGE_MAX_SIZE,
        imageQuality: Int = DEFAULT_IMAGE_QUALITY,
    ): GrpcModelProto.Image = source.toProto(
        maxSize = imageMaxSize,
        quality = imageQuality,
        name = name,
        contentType = contentType,
        localDownload = true,
    )

    /**
     * The default name is the current epoch milliseconds as text, computed anew on each call that
     * omits it.
     */
    suspend fun Resource.toProto(
        maxSize: Int? = DEFAULT_IMAGE_MAX_SIZE,
        quality: Int = DEFAULT_IMAGE_QUALITY,
        name: String = System.currentTimeMillis().toString(),
        contentType: String = "image/*",
        localDownload: Boolean,
    ): GrpcModelProto.Image {
        // If encoding fails, the resulting message carries only name and contentType, with neither
        // bytes nor url set.
        return image {
            this.name = name
            this.contentType = contentType
            // this@toProto is needed because inside the builder block, this refers to the message
            // builder, not the resource.
            when (val resource = this@toProto) {
                is Resource.Local -> {
                    resource.toByteString(maxSize, quality)?.let { (bytes, isOptimized) ->
                        this.bytes = bytes
                        this.isOptimized = isOptimized
                    }
                }

                is Resource.Remote -> {
                    // When localDownload is false, a remote resource is passed on by URL and no
                    // download takes place.
                    if (localDownload) {
                        resource.toByteString(maxSize, quality)?.let { (bytes, isOptimized) ->
                            this.bytes = bytes
                            this.isOptimized = isOptimized
                        }
                    } else {
                        this.url = resource.url
                    }
                }
            }
        }
    }

    /**
     * Remote resources are identified by their URL. Local ones are identified by their re-encoded
     * image bytes, so the result is null when the image cannot be decoded.
     */
    suspend fun Resource.toFingerprint(): String? {
        return when (this) {
            is Resource.Remote -> url
            is Resource.Local -> toBase64String()
        }
    }

    suspend fun Resource.Local.toBase64String(): String? {
        return withContext(Dispatchers.IO) {
            // The defaults apply here (1500 px bound, quality 80), so the fingerprint reflects the
            // shrunk, re-encoded image rather than the raw file bytes.
            val (bytes, _) = this@toBase64String.toByteString() ?: return@withContext null
            // With padding and line breaks off, 3 bytes encode to 4 characters and 1 byte to 2,
            // and the URL-safe alphabet avoids + and /.
            Base64.encodeToString(
                bytes.toByteArray(),
                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING,
            )
        }
    }

    /**
     * Returns the encoded bytes paired with whether the JPEG path was taken, or null when loading,
     * decoding or compressing fails.
     */
    suspend fun Resource.toByteString(
        maxSize: Int? = DEFAULT_IMAGE_MAX_SIZE,
        quality: Int = DEFAULT_IMAGE_QUALITY,
    ): Pair<ByteString, Boolean>? {
        return withContext(Dispatchers.IO) {
            try {
                val data = when (val resource = this@toByteString) {
                    is Resource.Local -> resource.uri
                    is Resource.Remote -> resource.url
                }
                // Both a Uri and a URL string are passed as the request data; the loader resolves
                // either kind.
                val request = imageRequestBuilder.create(
                    data = data,
                    enableCache = false,
                ).run {
                    // A null maxSize keeps the original size. Otherwise the image is fit within a
                    // maxSize square: with 1500, a 3000x2000 image targets 1500x1000. INEXACT
                    // allows the loaded size to differ from that target.
                    size(maxSize?.let { coil3.size.Size(it, it) } ?: coil3.size.Size.ORIGINAL)
                }
                    .scale(Scale.FIT)
                    .precision(Precision.INEXACT)
                    .allowHardware(false)
                    .build()

                // Hardware bitmaps were disabled above so that toBitmap yields a software bitmap
                // whose pixels compress can read.
                val result = imageLoader.execute(request)

                val image = result.image ?: return@withContext null
                val bitmap = image.toBitmap() ?: return@withContext null

                ByteArrayOutputStream().use { outputStream ->
                    val (format, isOptimized) = if (bitmap.hasAlpha()) {
                        // PNG keeps transparency and is not flagged as optimized
                        Bitmap.CompressFormat.PNG to false
                    } else {
                        // JPEG output is flagged as optimized
                        Bitmap.CompressFormat.JPEG to true
                    }

                    // The choice of format depends only on whether the bitmap has an alpha
                    // channel, not on the source's contentType.
                    bitmap.compress(format, quality, outputStream)

                    // The bitmap is released as soon as its bytes are in the stream, because
                    // nothing after this point uses it.
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }

                    ByteString.copyFrom(outputStream.toByteArray()) to isOptimized
                }
            } catch (e: Exception) {
                // Every exception inside the block is turned into a null result, so callers cannot
                // tell a decode failure from a loader error.
                null
            }
        }
    }


    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toDomainValue") fun toDomain(value: MediaEntity.ResourceEntity): Resource = value.toDomain()
    @JvmName("toEntityValue") fun toEntity(value: Resource): MediaEntity.ResourceEntity = value.toEntity()
    @JvmName("toDomainValue") fun toDomain(value: ImageData): Resource = value.toDomain()
    @JvmName("toDataValue") fun toData(value: Resource): ImageData = value.toData()
    @JvmName("toEntityValue") fun toEntity(value: Media.Image): MediaEntity.ImageEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: Media.Video): MediaEntity.VideoEntity = value.toEntity()
    @JvmName("toDomainValue") fun toDomain(value: MediaEntity.ImageEntity): Media.Image = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: MediaEntity.VideoEntity): Media.Video = value.toDomain()
    @JvmName("toEntityValue") fun toEntity(value: GrpcModelProto.Image): MediaEntity.ImageEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: GrpcModelProto.MediaContent): MediaEntity.VideoEntity = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: Medias): MediasEntity = value.toEntity()
    @JvmName("toDomainValue") fun toDomain(value: MediasEntity): Medias = value.toDomain()
    @JvmName("toEntityValue") fun toEntity(value: GrpcModelProto.StrictMedia): MediasEntity = value.toEntity()
}
