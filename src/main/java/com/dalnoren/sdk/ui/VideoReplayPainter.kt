/*
 * Loads the video replay drawable as a painter and must be invoked inside a composition.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

internal val VideoReplayPainter: @Composable () -> Painter = {
    painterResource(R.drawable.ic_octopus_video_replay)
}
