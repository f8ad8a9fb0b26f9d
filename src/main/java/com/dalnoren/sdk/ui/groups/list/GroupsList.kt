/*
 * Shows topic groups as one scrollable list inside a pull-to-refresh container: each group
 * contributes a gray header followed by one row per topic, with an optional footer at the end.
 * GroupsList gets GroupsListViewModel from Koin and collects its state with lifecycle awareness.
 * On each resume, and on each pull, it calls back into the view model, and it forwards follow
 * toggles there too. GroupItem draws a single row: in selectable mode it shows only a selection
 * icon on the selected topic, otherwise a follow button and a navigation indicator.
 */
package com.dalnoren.sdk.ui.groups.list

import com.dalnoren.sdk.test.mock.MockTopics
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusPullToRefresh
import com.dalnoren.sdk.ui.groups.components.FollowButton
import org.koin.compose.viewmodel.koinViewModel

@Composable
public fun GroupsList(
    modifier: Modifier = Modifier,
    pullToRefresh: Boolean = true,
    selectedTopicId: String? = null,
    footer: (@Composable LazyItemScope.() -> Unit)? = null,
    selectable: Boolean = false,
    onGroupClick: ((Topic) -> Unit)? = null,
) {
    OctopusContent {
        // The view model is resolved through Koin rather than passed in, so callers only supply
        // layout and selection options.
        val viewModel = koinViewModel<GroupsListViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        // Keying the remembered lambda on viewModel keeps the same callback instance across
        // recompositions, and onResume runs each time the lifecycle reaches ON_RESUME.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = remember(viewModel) {
            { viewModel.onResume() }
        })
        OctopusPullToRefresh(
            isRefreshing = state.isRefreshing,
            onRefresh = remember(viewModel) {
                // The remembered method reference gives OctopusPullToRefresh a stable onRefresh,
                // and isRefreshing above is read back from the same state.
                viewModel::refresh
            },
            modifier = modifier,
            enabled = pullToRefresh
        ) {
            LazyColumn {
                // Groups are flattened into the one LazyColumn, for example two groups with 3 and
                // 2 topics yield 7 items, plus one more when a footer is given.
                state.groups.forEach { group ->
                    item {
                        Text(
                            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 4.dp),
                            text = group.label.asString(),
                            color = OctopusTheme.colorScheme.gray500,
                            style = OctopusTheme.typography.body2.semiBold
                        )
                    }
                    // Selection is decided by comparing each topic's id with selectedTopicId, so
                    // at most the matching rows show the selection icon.
                    items(group.topics) { topic ->
                        val isSelected = topic.id == selectedTopicId
                        GroupItem(
                            topic = topic,
                            onFollowChanged = remember(viewModel, topic) {
                                {
                                    // Because the remember key includes topic, a new topic object,
                                    // such as one with a changed follow status, gets a fresh
                                    // lambda capturing it.
                                    viewModel.setFollowed(topic, it)
                                }
                            },
                            onClick = remember(onGroupClick, topic) {
                                {
                                    // When onGroupClick is null the row still reacts to taps, but
                                    // the click does nothing.
                                    onGroupClick?.invoke(topic)
                                }
                            }, selectable = selectable, isSelected = isSelected
                        )
                    }
                }
                if (footer != null) {
                    // The footer is appended as the last item, after all groups.
                    item(content = footer)
                }
            }
        }

    }
}

@Composable
internal fun GroupItem(
    topic: Topic,
    onFollowChanged: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selectable: Boolean = false,
    isSelected: Boolean = false,
) {
    // Drop the minimum touch target so the row keeps its compact height
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
        // clickable comes before heightIn and padding, so the whole row, padding included, takes
        // taps. The row is at least 44dp high even with the minimum touch size set to zero.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .heightIn(min = 44.dp)
                .padding(start = 16.dp, top = 6.dp, end = 2.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the name take all remaining width, pushing the trailing controls to
            // the end edge.
            Text(
                text = topic.name,
                modifier = Modifier.weight(1f),
                color = OctopusTheme.colorScheme.gray900,
                style = OctopusTheme.typography.body1.medium
            )
            if (selectable) {
                // In selectable mode unselected rows show no trailing content at all, and no
                // follow button is offered.
                if (isSelected) {
                    Icon(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(24.dp),
                        painter = OctopusTheme.icons.groups.selected(),
                        contentDescription = null,
                        tint = OctopusTheme.colorScheme.primary
                    )
                }
            } else {
                Row(
                    modifier = Modifier.padding(end = 7.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Capping the follow button at 32dp keeps it inside the compact row.
                    FollowButton(
                        followStatus = topic.followStatus,
                        onFollowChanged = onFollowChanged,
                        modifier = Modifier.heightIn(max = 32.dp)
                    )
                    Icon(
                        modifier = Modifier
                            .size(24.dp),
                        painter = OctopusTheme.icons.cellNavIndicator(),
                        contentDescription = null,
                        tint = OctopusTheme.colorScheme.gray300
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun GroupsListPreview() {
    OctopusTheme {
        // first() on the remembered mock list requires MockTopics.all to be non-empty.
        val items = remember { MockTopics.all }

        GroupItem(
            topic = items.first(),
            onFollowChanged = {},
            onClick = {})
    }
}
