/*
 * Shows the video's thumbnail from its thumbnailUrl, filling the available space, as plain
 * composable content that takes no scope, unlike the animated variant.
 */
package com.dalnoren.sdk.ui.components.video

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnoren.sdk.domain.model.Media

internal class OctopusVideoThumbnailLambda(
    private val media: Media.Video
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OctopusVideoThumbnail(
            media.thumbnailUrl,
            Modifier.fillMaxSize()
        )
    }
}
