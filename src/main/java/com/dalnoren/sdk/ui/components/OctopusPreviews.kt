@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme

/** Preview of one component, in light and dark. */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
annotation class OctopusComponentPreviews

/** Preview of a component on a full-size background. */
@Preview(showBackground = true)
annotation class OctopusPreviewFull

/** Preview of a component inside the theme. */
@Preview(showBackground = true)
annotation class OctopusThemePreview

/** Preview on a phone-sized screen. */
@Preview(device = "id:pixel_5")
annotation class DevicePreviews

/** Sizes a preview shows a component in. */
enum class OctopusPreviewMode { Many, Small, Medium, Large }

/** Shows [content] under the name of the component, inside the theme. */
@Composable
fun OctopusPreviewContent(
    componentName: String,
    modes: Set<OctopusPreviewMode>,
    modifier: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    OctopusTheme {
        Column(modifier = Modifier.padding(8.dp)) {
            Text(text = "$componentName ${modes.joinToString()}", style = OctopusTheme.typography.caption1)
            content()
        }
    }
}

/** Drag handle of the Octopus bottom sheets. */
@Composable
internal fun OctopusRoundedGrabber() {
    BottomSheetDefaults.DragHandle(color = OctopusTheme.colorScheme.gray300)
}

/** Vertical space of [size] times 4 dp. */
@Composable
internal fun OctopusSpacerPadding(size: Int) {
    Spacer(Modifier.height((size * 4).dp))
}

/** A bottom sheet option: an icon and a title, clickable as a whole. */
@Composable
internal fun OctopusMoreOptionButton(
    title: String,
    leadingIcon: Painter,
    onClick: () -> Unit,
    showProgressIndicator: Boolean = false,
) {
    Row(
        modifier = Modifier.clickable(enabled = !showProgressIndicator, onClick = onClick).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = leadingIcon, contentDescription = null, modifier = Modifier.size(24.dp))
        Text(text = title, style = OctopusTheme.typography.body1, color = OctopusTheme.colorScheme.gray900)
        if (showProgressIndicator) OctopusProgressIndicator()
    }
}
