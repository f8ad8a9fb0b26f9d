/*
 * Shows an optional media image with a delete button overlaid in its top-right corner, inside a
 * Box sized by the caller's modifier. The image is scaled by contentScale and clipped to 8dp
 * rounded corners. A null media, or one with no source, passes null data to OctopusImage. Deletion
 * is left to onDeleteImage, and enabled only affects the button.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

@Composable
fun OctopusMediaField(
    media: Media?,
    onDeleteImage: () -> Unit,
    modifier: Modifier = Modifier,
    painter: Painter = OctopusTheme.icons.content.delete(),
    enabled: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {

        OctopusImage(
            media?.source?.data,
            Modifier
                .clip(RoundedCornerShape(8.dp)),
            null,
            contentScale
        )

        // Declared after the image, so it draws on top; its 40dp size and 4dp padding place it 4dp
        // from the top and right edges.
        OctopusFilledIconButtonSecondary(
            icon = painter,
            contentDescription = stringResource(R.string.accessibility_image_delete),
            modifier = Modifier
                .padding(4.dp)
                .size(40.dp)
                .align(Alignment.TopEnd),
            onClick = onDeleteImage,
            enabled = enabled
        )
    }
}
