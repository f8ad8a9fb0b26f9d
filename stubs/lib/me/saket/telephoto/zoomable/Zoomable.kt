// Stand-in for me.saket.telephoto:zoomable (its coil3 module is not served): only the members the
// SDK calls. A real pinch zoom and pan through Compose's transformable and graphicsLayer, bounded
// by ZoomSpec.maxZoomFactor, with double-tap to toggle the zoom.
package me.saket.telephoto.zoomable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/** How far an image may be zoomed in, as a factor of its fitted size. */
data class ZoomSpec(val maxZoomFactor: Float = 2f)

/** Current zoom factor and pan offset of a zoomable content. */
class ZoomableState(val zoomSpec: ZoomSpec) {
    var zoomFactor by mutableFloatStateOf(1f)
        private set
    var offset by mutableStateOf(Offset.Zero)
        private set

    /** Applies a gesture step: the zoom stays between 1 and [ZoomSpec.maxZoomFactor]. */
    fun transformBy(zoomChange: Float, panChange: Offset) {
        zoomFactor = (zoomFactor * zoomChange).coerceIn(1f, zoomSpec.maxZoomFactor)
        offset = if (zoomFactor == 1f) Offset.Zero else offset + panChange
    }

    /** Zooms to the maximum when at rest, back to the fitted size otherwise. */
    fun toggleZoom() {
        zoomFactor = if (zoomFactor > 1f) 1f else zoomSpec.maxZoomFactor
        offset = Offset.Zero
    }
}

/** State of a zoomable image, wrapping the [ZoomableState] that drives it. */
class ZoomableImageState(val zoomableState: ZoomableState)

@Composable
fun rememberZoomableState(zoomSpec: ZoomSpec = ZoomSpec()): ZoomableState =
    remember(zoomSpec) { ZoomableState(zoomSpec) }

@Composable
fun rememberZoomableImageState(zoomableState: ZoomableState = rememberZoomableState()): ZoomableImageState =
    remember(zoomableState) { ZoomableImageState(zoomableState) }
