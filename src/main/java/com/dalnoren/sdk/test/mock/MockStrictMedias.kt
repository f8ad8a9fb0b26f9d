/*
 * Builds Medias holding either zero to four JPEG images or one video, never both, and create picks
 * between the two with a coin flip.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Medias
import kotlin.random.Random

object MockStrictMedias {
    fun createImage(
        imageCount: Int = Random.nextInt(0, 5)
    ): Medias = Medias(
        images = buildList(imageCount) { repeat(imageCount) { add(MockMedias.createImage(contentType = "image/jpeg")) } }
    )
    fun createVideo(): Medias = Medias(video = MockMedias.createVideo())
    fun create(): Medias = if (Random.nextBoolean()) createImage() else createVideo()
}
