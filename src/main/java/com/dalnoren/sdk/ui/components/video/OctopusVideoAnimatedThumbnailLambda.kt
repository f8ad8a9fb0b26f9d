/*
 * Shows the video's thumbnail, loaded from its thumbnailUrl and filling the available space, as
 * content for an animated-visibility block.
 */
package com.dalnoren.sdk.ui.components.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnoren.sdk.domain.model.Media

/**
 * Holds only the video whose thumbnail URL it draws on each invocation.
 */
internal class OctopusVideoAnimatedThumbnailLambda(
    private val media: Media.Video
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        OctopusVideoThumbnail(
            media.thumbnailUrl,
            Modifier.fillMaxSize()
        )
    }
}
