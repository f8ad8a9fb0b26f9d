/*
 * Holds one composable lambda in a nested object, so every caller shares the same instance; it
 * draws the theme's empty-feed icon at 56 dp.
 */
package com.dalnoren.sdk.ui.posts.list

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.ui.OctopusTheme

internal object ComposableSingletons {

    @Suppress("NonSkippableComposable")
    object PostsListKt {

        val lambda1 = @Composable {
            // A null content description means accessibility services treat the icon as
            // decorative.
            Icon(
                painter = OctopusTheme.icons.content.post.emptyFeedInCurrentUserProfile(),
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = OctopusTheme.colorScheme.gray900
            )
        }
    }
}
