@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.groups.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.groups.components.FollowButton
import com.dalnoren.sdk.ui.semiBold

/** The group's name in the top bar. */
@Composable
internal fun GroupDetailsTitle(
    scrollBehavior: TopAppBarScrollBehavior,
    state: GroupDetailsViewModel.UiState,
    modifier: Modifier = Modifier,
) {
    Text(
        text = state.topic?.name.orEmpty(),
        modifier = modifier,
        style = OctopusTheme.typography.title2.semiBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** Follow or unfollow the group, from the top bar. */
@Composable
internal fun GroupDetailsActions(
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: GroupDetailsViewModel,
    state: GroupDetailsViewModel.UiState,
) {
    state.topic?.let { topic ->
        FollowButton(
            followStatus = topic.followStatus,
            onFollowChanged = viewModel::setFollowed,
            isLoading = state.isFollowLoading,
        )
    }
}

/** The group's description, above its posts. */
@Composable
internal fun LazyItemScope.GroupDetailsDescription(
    description: String,
    viewModel: GroupDetailsViewModel,
    state: GroupDetailsViewModel.UiState,
) {
    Text(
        text = description,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        color = OctopusTheme.colorScheme.gray700,
        style = OctopusTheme.typography.body2,
    )
}
