/*
 * Shows a selection sheet of topics loaded by a Koin-provided view model. The caller keeps the
 * current selection and handles picks and dismissal; the view model supplies only the topic list
 * and community config. Both are collected as lifecycle-aware state, so the sheet recomposes
 * whenever the view model emits.
 */
package com.dalnoren.sdk.ui.topics.selection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusSelectionSheet
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun TopicSelectionSheet(
    selectedTopic: Topic?,
    onTopicSelected: (Topic) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = false,
) = OctopusContent {
    // Creating the view model here starts its topic loading, so the list begins empty and fills in
    // once the repository emits.
    val viewModel = koinViewModel<TopicSelectionSheetViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()

    // A null item label renders as empty text, and a null pick is dropped, so onTopicSelected only
    // ever receives a real Topic.
    OctopusSelectionSheet(
        title = stringResource(R.string.post_create_topic_selection_title),
        items = state.topics,
        itemText = { it?.name.orEmpty() },
        selectedItem = selectedTopic,
        communityConfig = viewModel.communityConfig.collectAsStateWithLifecycle().value,
        onItemSelected = { topic -> topic?.let(onTopicSelected) },
        onDismissRequest = onDismiss,
        visible = visible,
        modifier = modifier,
    )
}

/**
 * Passes visible true so the preview draws the sheet open; the preview still resolves the view
 * model through Koin.
 */
@Preview
@Composable
fun TopicSelectionSheetPreview() {
    OctopusTheme {
        TopicSelectionSheet(
            selectedTopic = null,
            onTopicSelected = {},
            onDismiss = {},
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp),
            visible = true,
        )
    }
}
