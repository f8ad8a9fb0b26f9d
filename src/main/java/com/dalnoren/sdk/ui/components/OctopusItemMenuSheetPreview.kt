/*
 * Renders the item menu sheet in a Compose preview, using a UiState built around the default mock
 * post, with every click and dismiss callback left empty.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemMenuSheetViewModel

@Composable
@Preview
private fun OctopusItemMenuSheetPreview() {
    val state =
        OctopusItemMenuSheetViewModel.UiState(
            item = MockPosts.default,
        )

    // The state is a plain val, so no callback can change what the preview shows.
    OctopusItemMenuSheet(
        state = state,
        modifier = Modifier,
        onDeleteClick = {},
        onCancelDeleteClick = {},
        onConfirmDeleteClick = {},
        onReportClick = {},
        onDismiss = {},
    )
}
