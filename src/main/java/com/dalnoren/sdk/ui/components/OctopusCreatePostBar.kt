package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme

/**
 * The icon is decorative, so its null description makes accessibility services skip it. Size is
 * fixed at 24dp.
 */
internal val OctopusCreatePostBarLambda1 = @Composable {
    Icon(
        painter = OctopusTheme.icons.content.post.creation.create(),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
