/*
 * Wraps a call to octopusVideoContent in an object that Compose can invoke with a composer and
 * flags. Every argument of that call is kept as a field.
 */
package com.dalnoren.sdk.ui.components.video

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dalnoren.sdk.domain.model.Media

// Re-runs the video content with the captured arguments when its scope recomposes.
internal class OctopusVideoContentLambda(
    private val video: Media.Video,
    private val isAtEnded: Boolean,
    private val state: OctopusVideoViewModel.UiState,
    private val modifier: Modifier,
    private val aspectRatio: Float?,
    private val onMuteChanged: (Boolean) -> Unit,
    private val controls: @Composable (AnimatedVisibilityScope.() -> Unit)?,
    private val onFullscreen: ((isFullscreen: Boolean) -> Unit)?,
    private val onClick: ((isFullscreen: Boolean) -> Unit)?,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Each invocation passes the stored arguments in the same order, then the composer and flags
     * supplied for this run, so the content repeats with unchanged inputs.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        // changed and defaultFlags are forwarded as stored, separate from the flags argument
        // received here.
        octopusVideoContent(
            video,
            isAtEnded,
            state,
            modifier,
            aspectRatio,
            onMuteChanged,
            controls,
            onFullscreen,
            onClick,
            changed,
            defaultFlags,
            composer,
            flags
        )
    }
}
