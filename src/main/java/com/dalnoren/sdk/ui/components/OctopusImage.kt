package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import coil3.ImageLoader
import coil3.compose.AsyncImage

import com.dalnoren.sdk.data.utils.ImageRequestBuilder
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

import org.koin.compose.currentKoinScope

/**
 * To display local or remote media with automatic aspect ratio computation
 *
 * @param media the media content to display.
 * @param modifier [Modifier] used to adjust the layout algorithm or
 * drawing content (e.g. background).
 * @param aspectRatio the minimum aspect ratio of the image
 * @param contentDescription text used by accessibility services to describe
 * what this element represents.
 * @param contentScale Optional scale parameter used to determine the aspect ratio scaling to be used
 * if the bounds are a different size from the intrinsic size of the Painter
 * This will default to [ContentScale.Crop]
 * @param placeholder an optional [Painter] for the placeholder
 */
@Composable
fun OctopusImage(
    media: Media.Image,
    modifier: Modifier = Modifier,
    aspectRatio: Float? = null,
    contentDescription: String? = media.name,
    contentScale: ContentScale = ContentScale.Crop,
    placeholder: Painter? = ColorPainter(OctopusTheme.colorScheme.gray200),
) {
    // Without dimensions no ratio is applied, and the size comes only from the caller's modifier.
    val sizeModifier = media.dimensions?.let { size ->
        val computedRatio = ((size.width.toFloat() / size.height)).coerceAtLeast(aspectRatio ?: 0f)
        // With false, width constraints are tried first, so the height follows from the available
        // width.
        Modifier.aspectRatio(computedRatio, false)
    } ?: Modifier

    // The ratio goes after the caller's modifier, so the caller's size constraints are applied
    // first.
    OctopusImage(
        data = media.source.data,
        modifier = modifier.then(sizeModifier),
        contentDescription = contentDescription,
        contentScale = contentScale,
        placeholder = placeholder,
    )
}

/**
 * To display local or remote images, as defined in added extension of [ImageRequestBuilder]
 *
 * The Coil [ImageLoader] and the [ImageRequestBuilder] are retrieved from the current Koin scope.
 *
 * @param data the data to display.
 * @param modifier [Modifier] used to adjust the layout algorithm or
 * drawing content (e.g. background).
 * @param contentDescription text used by accessibility services to describe
 * what this element represents.
 * @param contentScale Optional scale parameter used to determine the aspect ratio scaling to be used
 * if the bounds are a different size from the intrinsic size of the Painter
 * This will default to [ContentScale.Fit]
 * @param placeholder an optional [Painter] for the placeholder
 * @param crossFade whether the image request uses a cross-fade
 */
@Composable
fun OctopusImage(
    data: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: Painter? = null,
    crossFade: Boolean = true,
) {
    OctopusContent {
        // Compose previews can't display remote images
        if (LocalInspectionMode.current) {
            // In inspection mode a local drawing on a light gray background stands in for the
            // image.
            Image(
                painter = painterResource(id = R.drawable.ic_octopus_add_picture),
                contentDescription = contentDescription,
                modifier = modifier
                    .background(Color.LightGray),
                contentScale = contentScale
            )
        } else {
            val scope = currentKoinScope()
            // Keyed on the scope, so the lookup runs once per scope and again only if the scope
            // changes.
            val imageLoader = remember(scope) { scope.get<ImageLoader>() }
            val imageRequestBuilder = remember(scope) { scope.get<ImageRequestBuilder>() }

            AsyncImage(
                model = imageRequestBuilder.create(data, crossFade = crossFade).build(),
                contentDescription = contentDescription,
                imageLoader = imageLoader,
                modifier = modifier,
                placeholder = placeholder,
                contentScale = contentScale,
            )
        }
    }
}

@Preview
@Composable
private fun OctopusImagePreview() {
    OctopusTheme {
    }
}
