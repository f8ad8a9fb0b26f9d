/*
 * Prepares an ExoPlayer to play a video from either a local URI or a remote URL, resuming at the
 * position saved in the UI state.
 */
package com.dalnoren.sdk.ui.components.video

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the media source on the IO dispatcher, then hands it to the player on the calling context.
internal suspend fun loadMediaSource(
    exoPlayer: ExoPlayer?,
    state: OctopusVideoViewModel.UiState,
    context: Context,
    media: Media.Video
) {
    // A local resource maps to its uri and a remote one to its url.
    val mediaSource = withContext(Dispatchers.IO) {
        ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
            .createMediaSource(
                when (val src = media.source) {
                    is Resource.Local -> MediaItem.fromUri(src.uri)
                    is Resource.Remote -> MediaItem.fromUri(src.url)
                }
            )
    }
    // With a null player the source is built and then dropped. The start position is in
    // milliseconds, so 90 seconds gives 90000.
    exoPlayer?.setMediaSource(mediaSource, state.position.inWholeMilliseconds)
    exoPlayer?.prepare()
}
