/*
 * Shows a bottom menu for one post with delete and report entries, each present only when the view
 * model's state allows it. A view model from Koin, keyed by post id, supplies that state. The
 * sheet collects the state and redraws both the menu and the delete confirmation dialog from it.
 * Clicks call into the view model, and any event it emits closes the sheet through onDismiss.
 */
package com.dalnoren.sdk.ui.posts.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.test.mock.MockPosts
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.MenuItem
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusMenuSheet
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun PostMenuSheet(
    post: Post,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) = OctopusContent {
    // The key includes the post id, so each post gets its own view model instance instead of
    // reusing one built for a different post.
    val viewModel = koinViewModel<PostMenuSheetViewModel>(parameters = { parametersOf(post) }, key = "postMenuSheet-${post.id}")
    val deleteButtonLabel = stringResource(R.string.post_delete_button)
    val reportButtonLabel = stringResource(R.string.moderation_content_button)
    val deletePostConfirmationTitle = stringResource(R.string.post_delete_confirmation_title)
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Closes the sheet when the view model asks for it
    LaunchedEffect(viewModel) {
        // Every emitted event dismisses the sheet, and its value is ignored; collection restarts
        // only when the view model instance changes.
        viewModel.events.collect { onDismiss() }
    }

    // Callbacks are remembered per view model, so the same lambda instances are passed on each
    // recomposition.
    val onConfirmDelete =
        remember(viewModel) { viewModel::deleteItem }
    val onDelete =
        remember(viewModel) { { viewModel.showConfirmDelete() } }
    val onReport =
        remember(viewModel) { viewModel::reportContent }
    // Passing false hides the confirmation dialog without deleting anything.
    val onDismissDialog =
        remember(viewModel) { { viewModel.showConfirmDelete(false) } }

    // Rebuilt from state on each recomposition; delete comes before report when both are allowed.
    val menuItems = buildList {
        if (state.canDelete) {
            add(
                MenuItem(
                    title = deleteButtonLabel,
                    icon = OctopusTheme.icons.content.delete(),
                    isDestructive = true,
                    onClick = onDelete,
                ),
            )
        }
        if (state.canReport) {
            add(
                MenuItem(
                    title = reportButtonLabel,
                    icon = OctopusTheme.icons.content.report(),
                    isDestructive = true,
                    onClick = onReport,
                ),
            )
        }
    }

    // With neither action allowed, no sheet is drawn, but the confirmation dialog below can still
    // appear.
    if (menuItems.isNotEmpty()) {
        OctopusMenuSheet(
            onDismiss = onDismiss,
            menuItems = menuItems,
            modifier = modifier,
        )
    }

    if (state.showConfirmDelete) {
        val deleteButtonTitle = stringResource(R.string.common_delete)
        val cancelButtonTitle = stringResource(R.string.common_cancel)
        val isDeleting = state.isDeleting
        // A null deleteError gives the dialog no error text.
        val error = state.deleteError?.asString()
        OctopusConfirmAlertDialog(
            text = deletePostConfirmationTitle,
            confirmButtonText = deleteButtonTitle,
            dismissButtonText = cancelButtonTitle,
            onConfirm = onConfirmDelete,
            onDismiss = onDismissDialog,
            error = error,
            isLoading = isDeleting,
        )
    }
}

@Preview
@Composable
private fun PostMenuSheetPreview() = OctopusTheme {
    PostMenuSheet(
        post = MockPosts.default,
        onDismiss = {},
    )
}
