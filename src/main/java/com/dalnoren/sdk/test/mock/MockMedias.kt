/*
 * Builds image and video Media fixtures that point at remote URLs through Resource.Remote. Default
 * arguments draw a new UUID and random picks on every call. Only the values passed in explicitly,
 * such as the fixed URLs and video dimensions below, stay the same between calls.
 */
package com.dalnoren.sdk.test.mock

import android.util.Size
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Resource
import java.util.UUID
import kotlin.time.Duration

object MockMedias {

    /**
     * createImage picks its default contentType at random from the image list, so two default
     * images may report different types.
     */
    private val imageContentTypes = listOf("image/jpeg", "image/png")
    private val videoContentTypes = listOf("video/mp4", "video/quicktime")
    private val contentTypes = imageContentTypes + videoContentTypes

    /**
     * The URL is unique on each call because of the UUID. The default size equals 50 × 1024 × 1024
     * bytes.
     */
    fun createImage(
        url: String = "https://example.com/media_${UUID.randomUUID()}.jpg",
        dimensions: Size = Size(1920, 1024),
        // 50 MB
        size: Long? = 52_428_800L,
        name: String = "Sample Media ${('A'..'Z').random()}${('A'..'Z').random()}",
        contentType: String = imageContentTypes.random()
    ) = Media.Image(
        source = Resource.Remote(url),
        dimensions = dimensions,
        fileSize = size,
        name = name,
        contentType = contentType
    )

    /**
     * default and defaultImage share one URL but come from separate calls, so their random name
     * and contentType can differ.
     */
    val default = createImage(
        url = "https://play-lh.googleusercontent.com/H6umM_74J78u2KrdnnnDwwLctekjZg5kghkx6LSSeQvt5plFI3E98bjWaLZm8lds0ixg=w480-h960-rw"
    )

    val defaultImage = createImage(
        url = "https://play-lh.googleusercontent.com/H6umM_74J78u2KrdnnnDwwLctekjZg5kghkx6LSSeQvt5plFI3E98bjWaLZm8lds0ixg=w480-h960-rw"
    )

    /**
     * Unless a url is passed, one of four sample URLs is chosen on each call. thumbnailUrl and
     * duration default to null.
     */
    fun createVideo(
        id: String = "video_${UUID.randomUUID()}",
        url: String = listOf(
            "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4",
            "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerBlazes.mp4",
            "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4",
            "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/TearsOfSteel.mp4"
        ).random(),
        dimensions: Size = Size(1920, 1024),
        // 50 MB
        size: Long? = 52_428_800L,
        thumbnailUrl: String? = null,
        duration: Duration? = null
    ) = Media.Video(
        source = Resource.Remote(url),
        dimensions = dimensions,
        fileSize = size,
        id = id,
        thumbnailUrl = thumbnailUrl,
        duration = duration
    )

    /**
     * Only the URL and the 2048×858 dimensions are fixed here, so the id still gets a fresh UUID
     * on each run.
     */
    val defaultVideo = createVideo(
        url = "https://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4",
        dimensions = Size(2048, 858)
    )
}
