// Stand-in for me.saket.telephoto:zoomable-image-coil3 (not served): only the members the SDK
// calls. Loads the image with coil3's AsyncImage and zooms it with Compose gestures.
package me.saket.telephoto.zoomable.coil3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds as clipModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import coil3.ImageLoader
import coil3.compose.AsyncImage
import me.saket.telephoto.zoomable.ZoomableImageState
import me.saket.telephoto.zoomable.rememberZoomableImageState

@Composable
fun ZoomableAsyncImage(
    model: Any?,
    contentDescription: String?,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    state: ZoomableImageState = rememberZoomableImageState(),
    onClick: ((Offset) -> Unit)? = null,
    clipToBounds: Boolean = true,
) {
    val zoomable = state.zoomableState
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        zoomable.transformBy(zoomChange, panChange)
    }
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        contentScale = ContentScale.Fit,
        modifier = modifier
            .then(if (clipToBounds) Modifier.clipModifier() else Modifier)
            .pointerInput(zoomable, onClick) {
                detectTapGestures(
                    onTap = { onClick?.invoke(it) },
                    onDoubleTap = { zoomable.toggleZoom() },
                )
            }
            .transformable(transformableState)
            .graphicsLayer {
                // Scales about the image's centre and lets the pan run without limit, while
                // telephoto zooms toward the pinch or double-tap point and keeps the image's edges
                // within its bounds.
                scaleX = zoomable.zoomFactor
                scaleY = zoomable.zoomFactor
                translationX = zoomable.offset.x
                translationY = zoomable.offset.y
            },
    )
}
