/*
 * Draws a full-width bar with the current user's avatar and a floating button that starts post
 * creation, and reports the bar's measured height to the caller. The outer Box is measured as a
 * whole, so the height passed to onHeightChanged includes the caller's padding values and the 16dp
 * inner padding. When isCollapsed is true the button shrinks to its add icon, and its
 * accessibility label stays the same.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.profile.current.avatar.CurrentUserProfileAvatar

/**
 * A composable lambda that draws the theme's create-post icon at 24dp with no content description,
 * so screen readers skip it.
 */
internal val OctopusCreatePostBarLambda1 = @Composable {
    Icon(
        painter = OctopusTheme.icons.content.post.creation.create(),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}

@Composable
internal fun OctopusCreatePostBar(
    isCollapsed: Boolean,
    onCreatePost: () -> Unit,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    onHeightChanged: (Int) -> Unit = {}
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged {
                // The height is in pixels, not dp. It is reported on first layout and again
                // whenever the size changes, such as when the bar collapses.
                onHeightChanged(it.height)
            }
    ) {
        // The padding goes inside the measured Box, so insets passed in values count toward the
        // reported height.
        Box(Modifier.padding(values)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 56dp matches the height of a Material 3 extended FAB, so the avatar and button
                // line up. The shadow takes the circle shape so it follows the round avatar.
                CurrentUserProfileAvatar(
                    modifier = Modifier
                        .size(56.dp)
                        .shadow(elevation = 6.dp, shape = CircleShape),
                    showNotificationBadge = true
                )
                // The string is read once so the visible label and the accessibility description
                // always match.
                val createPostText = stringResource(R.string.post_list_open_create_post)
                ExtendedFloatingActionButton(
                    text = {
                        Text(
                            text = createPostText,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Start,
                            style = OctopusTheme.typography.body2.medium,
                        )
                    },
                    icon = { Icon(Icons.Filled.Add, null) },
                    onClick = onCreatePost,
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .semantics(mergeDescendants = true) {
                            // The merged label is still announced when the collapsed button hides
                            // its text. The Add icon has a null description, so it adds no second
                            // label.
                            contentDescription = createPostText
                        },
                    expanded = isCollapsed.not(),
                    shape = RoundedCornerShape(32.dp),
                    containerColor = OctopusTheme.colorScheme.primary,
                    contentColor = OctopusTheme.colorScheme.onPrimary
                )
            }
        }
    }
}
