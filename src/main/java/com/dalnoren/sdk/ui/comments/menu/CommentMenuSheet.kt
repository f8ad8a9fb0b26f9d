/*
 * Shows a comment's action menu as a sheet backed by a view model created for that comment, with
 * entries chosen from the canDelete and canReport flags in its state. Choosing delete does not
 * delete at once: it sets showConfirmDelete, which brings up a confirmation dialog whose loading
 * state and error text come from isDeleting and deleteError. Confirming calls deleteItem, and any
 * event the view model emits closes the sheet through onDismiss.
 */
package com.dalnoren.sdk.ui.comments.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.test.mock.MockComments
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.MenuItem
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusMenuSheet
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * A sheet that displays the menu for a comment item.
 *
 * The menu shows the actions (delete, report) allowed for the comment.
 *
 * @param comment The [Comment] for which to show the menu.
 * @param onDismiss Callback invoked when the sheet should be dismissed.
 * @param modifier The modifier to be applied to the component.
 */
@Composable
fun CommentMenuSheet(
    comment: Comment,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    OctopusContent {
        // The key includes the comment id, so each comment gets its own view model instance
        // instead of sharing one with another comment's menu; parametersOf hands the comment to
        // the constructor.
        val viewModel = koinViewModel<CommentMenuSheetViewModel>(
            key = "commentMenuSheet-${comment.id}"
        ) {
            parametersOf(comment)
        }
        val deleteTitle = stringResource(R.string.comment_delete_button)
        val reportTitle = stringResource(R.string.moderation_content_button)
        val deleteConfirmationTitle = stringResource(R.string.comment_delete_confirmation_title)
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        // Keyed on the view model, so collection starts once per instance; every event dismisses
        // the sheet whatever its value.
        LaunchedEffect(viewModel) {
            viewModel.events.collect {
                onDismiss()
            }
        }
        // Rebuilt from uiState on each recomposition, so entries appear or vanish as the flags
        // change; with both flags true the list holds delete, then report.
        val menuItems = buildList {
            if (uiState.canDelete) {
                add(
                    MenuItem(
                        title = deleteTitle,
                        onClick = { viewModel.showConfirmDelete() },
                        icon = OctopusTheme.icons.content.delete(),
                        isDestructive = true
                    )
                )
            }
            if (uiState.canReport) {
                add(
                    MenuItem(
                        title = reportTitle,
                        onClick = viewModel::reportContent,
                        icon = OctopusTheme.icons.content.report(),
                        isDestructive = true
                    )
                )
            }
        }
        // With neither flag set no sheet is drawn, though the confirmation dialog below can still
        // show.
        if (menuItems.isNotEmpty()) {
            OctopusMenuSheet(
                onDismiss = onDismiss,
                menuItems = menuItems,
                modifier = modifier
            )
        }
        // Cancelling only clears showConfirmDelete and leaves the menu sheet open.
        if (uiState.showConfirmDelete) {
            val deleteButton = stringResource(R.string.common_delete)
            val cancelButton = stringResource(R.string.common_cancel)
            val isDeleting = uiState.isDeleting
            // A null deleteError leaves the dialog without error text.
            val deleteError = uiState.deleteError?.asString()
            OctopusConfirmAlertDialog(
                text = deleteConfirmationTitle,
                confirmButtonText = deleteButton,
                dismissButtonText = cancelButton,
                onDismiss = { viewModel.showConfirmDelete(false) },
                onConfirm = viewModel::deleteItem,
                error = deleteError,
                isLoading = isDeleting
            )
        }
    }
}

@Preview
@Composable
private fun CommentMenuSheetPreview() {
    OctopusTheme {
        CommentMenuSheet(
            comment = MockComments.default,
            onDismiss = {}
        )
    }
}
