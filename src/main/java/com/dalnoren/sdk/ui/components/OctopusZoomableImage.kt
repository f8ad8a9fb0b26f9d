package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark

import coil3.ImageLoader

import com.dalnoren.sdk.data.utils.ImageRequestBuilder
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.test.mock.MockMedias

import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.rememberZoomableImageState
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.coil3.ZoomableAsyncImage

import org.koin.compose.koinInject

/**
 * Displays a zoomable, pannable image.
 *
 * Pinch/double-tap zoom is handled internally by [ZoomableAsyncImage]. When [onClick] is provided,
 * it is invoked when the image is tapped.
 *
 * @param media The [Media.Image] to display.
 * @param modifier The [Modifier] to be applied to the image.
 * @param contentDescription Text used by accessibility services.
 * @param clipToBounds Whether the image should be clipped to its layout bounds. Defaults to true.
 * @param onClick Called when the image is tapped, or null to disable the gesture.
 */
@Composable
internal fun OctopusZoomableImage(
    media: Media.Image,
    modifier: Modifier = Modifier,
    contentDescription: String? = media.name,
    clipToBounds: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    OctopusContent {
        val inspectionMode = LocalInspectionMode.current
        // This check runs before koinInject, so previews never need the dependency graph or an
        // ImageLoader.
        if (inspectionMode) {
            // Placeholder shown in previews, where images can't be loaded
            Image(
                painter = painterResource(R.drawable.ic_octopus_add_picture),
                contentDescription = contentDescription,
                modifier = modifier.background(color = Color.LightGray),
            )
        } else {
            val imageLoader = koinInject<ImageLoader>()
            val requestBuilder = koinInject<ImageRequestBuilder>()

            // Pinch and double-tap zoom stop at five times the image's base scale.
            val zoomSpec = ZoomSpec(
                maxZoomFactor = 5f,
            )
            // Both states are remembered, so the current zoom and pan survive recomposition. The
            // image state wraps this zoomable state rather than creating its own.
            val zoomableState = rememberZoomableState(
                zoomSpec = zoomSpec,
            )
            val imageState = rememberZoomableImageState(
                zoomableState = zoomableState,
            )

            // The request is rebuilt from media.source.data on each recomposition, with crossfade
            // turned off.
            val request = requestBuilder.create(media.source.data, crossFade = false).build()
            // The tap adapter drops the Offset and is remembered per onClick, so it keeps its
            // identity across recompositions. A null onClick passes null, which leaves taps
            // without a handler.
            ZoomableAsyncImage(
                model = request,
                contentDescription = contentDescription,
                modifier = modifier,
                state = imageState,
                imageLoader = imageLoader,
                onClick = onClick?.let { remember(onClick) { { _: Offset -> onClick() } } },
                clipToBounds = clipToBounds,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun OctopusZoomableImagePreview() {
    OctopusTheme {
        OctopusContent {
            OctopusZoomableImage(
                media = MockMedias.defaultImage,
            )
        }
    }
}
