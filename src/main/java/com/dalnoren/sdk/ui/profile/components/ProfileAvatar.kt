/*
 * Compose avatar for a profile, drawn by OctopusAvatar. The first overload merges the avatar's
 * semantics under one profile-picture description and passes through the nickname, the picture and
 * the click handler, passing null for the nickname and picture when there is no profile. The
 * second overload wraps the first in a Box and, when an action icon is given, overlays a small
 * circular button at the bottom-end corner. Two previews show each overload with mock data.
 */
package com.dalnoren.sdk.ui.profile.components

import com.dalnoren.sdk.test.mock.MockProfiles
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.MinimalProfile
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusAvatar

@Composable
fun ProfileAvatar(
    profile: MinimalProfile?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null) {

    val contentDescription = stringResource(R.string.accessibility_profile_picture)
    // mergeDescendants groups the avatar's children so accessibility services read them as one
    // element with the profile-picture label.
    val semanticsModifier = modifier
        .semantics(mergeDescendants = true) {
            this.contentDescription = contentDescription
        }

    OctopusAvatar(
        nickname = profile?.nickname,
        resource = profile?.picture,
        modifier = semanticsModifier,
        onClick = onClick,
    )
}

@Composable
fun ProfileAvatar(
    profile: Profile?,
    actionIcon: Painter?,
    onClick: (() -> Unit)?,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    ) {
    // The caller's modifier goes to the inner avatar, not to this Box, so the Box only sizes
    // itself around the avatar and the optional button.
    Box(
    ) {
        val contentDescription = stringResource(R.string.accessibility_profile_picture)
        val semanticsModifier = modifier
            .semantics(mergeDescendants = true) {
                this.contentDescription = contentDescription
            }
        // This call passes no actionIcon or onActionClick, and those have no defaults, so it
        // resolves to the MinimalProfile overload instead of calling itself.
        ProfileAvatar(
            profile = profile,
            modifier = semanticsModifier,
            onClick = onClick
        )
        // With a null icon, only the plain avatar is drawn.
        actionIcon?.let {
            // Aligned BottomEnd in the Box, this 28dp primary-coloured circle overlaps the
            // avatar's corner, and the icon is tinted onPrimary to contrast with it.
            IconButton(
                onClick = onActionClick,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .background(color = OctopusTheme.colorScheme.primary, shape = CircleShape)
                    .size(28.dp)
            ) {
                Icon(
                    painter = it,
                    contentDescription = stringResource(id = R.string.accessibility_profile_picture_edit),
                    tint = OctopusTheme.colorScheme.onPrimary,
                )
            }
        }
    }

}

@Preview
@Composable
private fun ProfileAvatarPreview() {
    OctopusTheme {
        ProfileAvatar(
            profile = MockProfiles.default,
            modifier = Modifier,
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun OctopusActionAvatarPreview() {
    OctopusTheme {
        ProfileAvatar(
            profile = MockProfiles.default,
            actionIcon = OctopusTheme.icons.profile.editPicture(),
            onClick = {},
            onActionClick = {},
        )
    }
}
