/*
 * Renders the follow control for a topic, choosing a button from its follow status and reporting
 * the requested new state through a Boolean callback. The two previews render the not-followed and
 * followed variants inside the theme with a no-op callback.
 */
package com.dalnoren.sdk.ui.groups.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusButtonDefaults
import com.dalnoren.sdk.ui.components.OctopusMediumButton
import com.dalnoren.sdk.ui.components.OctopusMediumOutlinedButton

/**
 * isLoading becomes the loading flag and modifier is applied to whichever button is shown.
 */
@Composable
internal fun FollowButton(
    followStatus: Topic.FollowStatus,
    onFollowChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
) {
    // Not followed shows a filled Follow button that requests true. Followed shows an outlined
    // Unfollow button that requests false. Any other status renders nothing.
    when (followStatus) {
        Topic.FollowStatus.NotFollowed ->
            OctopusMediumButton(
                text = stringResource(R.string.group_action_follow),
                onClick = { onFollowChanged(true) },
                modifier = modifier,
                loading = isLoading,
                colors = OctopusButtonDefaults.buttonColors(),
            )

        Topic.FollowStatus.Followed ->
            OctopusMediumOutlinedButton(
                text = stringResource(R.string.group_action_unfollow),
                onClick = { onFollowChanged(false) },
                modifier = modifier,
                loading = isLoading,
            )

        else -> {}
    }
}

@Preview
@Composable
private fun FollowButtonNotFollowedPreview() {
    OctopusTheme {
        FollowButton(
            followStatus = Topic.FollowStatus.NotFollowed,
            onFollowChanged = {},
        )
    }
}

@Preview
@Composable
private fun FollowButtonFollowedPreview() {
    OctopusTheme {
        FollowButton(
            followStatus = Topic.FollowStatus.Followed,
            onFollowChanged = {},
        )
    }
}
