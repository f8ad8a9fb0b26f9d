/*
 * Shows one comment with its replies and a reply input bar pinned to the bottom. The outer screen
 * wraps everything in a scaffold with a title and back action. The content layer draws a progress
 * indicator, the replies list, the snackbar host, the input field and an unsaved-changes dialog.
 * Both layers look up CommentDetailsViewModel with the same key and parameters, so the toolbar
 * back action and the content's controls call into one shared instance. State comes from the view
 * model's state flow, and user actions go back as view model calls. The input field's measured
 * height sets the list's bottom padding so the field does not hide the last reply.
 */
package com.dalnoren.sdk.ui.comments.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.comments.components.CommentItem
import com.dalnoren.sdk.ui.comments.replies.create.ReplyInputField
import com.dalnoren.sdk.ui.comments.replies.list.RepliesList
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusMediumOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusProgressIndicator
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.utils.safeImePadding
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Composable function that displays a comment and its replies.
 *
 * @param navController Navigation controller for handling navigation actions.
 * @param commentId unique identifier of the comment to display in this screen.
 * @param modifier [Modifier] for customizing the layout of the screen.
 */
@Composable
public fun CommentDetailsScreen(
    navController: NavHostController,
    commentId: String,
    modifier: Modifier = Modifier,
    replyId: String? = null,
    showViewPostButton: Boolean = false,
    scrollToLatestReply: Boolean = false,
    focusReplyInputField: Boolean = false,
) {
    OctopusContent {
        // The key joins both ids, for example "commentDetails_c1_null" when replyId is null, so
        // each comment and reply pair gets its own instance. CommentDetailsContent builds the same
        // string so that it reaches this instance too.
        val viewModel =
            koinViewModel<CommentDetailsViewModel>(key = "commentDetails_${commentId}_${replyId}") {
                parametersOf(commentId, replyId)
            }
        val focusManager = LocalFocusManager.current

        // Back from the toolbar clears focus first so the keyboard closes before the view model
        // handles navigation.
        OctopusScaffold(
            modifier = modifier,
            viewModel = viewModel,
            title = stringResource(id = R.string.comment_detail_title),
            onBack = {
                focusManager.clearFocus()
                viewModel.onBack()
            },
        ) { innerPadding ->
            CommentDetailsContent(
                navController = navController,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .consumeWindowInsets(innerPadding),
                commentId = commentId,
                replyId = replyId,
                showViewPostButton = showViewPostButton,
                scrollToLatestReply = scrollToLatestReply,
                focusInputField = focusReplyInputField,
            )
        }
    }
}

/**
 * Composable function that displays the content of the CommentDetailsScreen.
 *
 * @param navController Navigation controller for handling navigation actions.
 * @param commentId unique identifier of the comment to display in this screen.
 * @param modifier [Modifier] for customizing the layout of the content.
 */
@Composable
public fun CommentDetailsContent(
    navController: NavHostController,
    commentId: String,
    modifier: Modifier = Modifier,
    replyId: String? = null,
    showViewPostButton: Boolean = false,
    scrollToLatestReply: Boolean = false,
    focusInputField: Boolean = false,
) {
    // safeImePadding keeps the content above the keyboard. The viewModel passed into this lambda
    // is used only by the snackbar host; everything else uses replyInputFieldViewModel.
    OctopusScreenContent(modifier = modifier.safeImePadding(), navController = navController) { viewModel ->
        val density = LocalDensity.current
        val focusManager = LocalFocusManager.current

        // The lookup repeats the key and parameters of CommentDetailsScreen, so it matches that
        // view model.
        val replyInputFieldViewModel =
            koinViewModel<CommentDetailsViewModel>(key = "commentDetails_${commentId}_${replyId}") {
                parametersOf(commentId, replyId)
            }

        // The state is collected with lifecycle awareness, so collection pauses while the screen
        // is below STARTED.
        val uiState = replyInputFieldViewModel.state.collectAsStateWithLifecycle().value
        val comment = uiState.comment
        // This holds the input field's height in dp. It is 0 until the field is first measured, so
        // the list starts with only the extra 16dp of bottom padding.
        var topPadding by remember { mutableStateOf(0.dp) }
        val focusRequester = remember { FocusRequester() }
        // onGloballyPositioned runs after every layout. This flag limits the automatic focus
        // request to the first time.
        var hasRequestedFocus by remember { mutableStateOf(false) }

        // This runs on every resume, not only the first one.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            replyInputFieldViewModel.onResume()
        }

        // The system back gesture goes to the same view model call as the toolbar back action, but
        // it does not clear focus first.
        BackHandler {
            replyInputFieldViewModel.onBack()
        }

        // Loading takes priority. When loading has finished and comment is null, the list area
        // stays empty while the snackbar host still shows.
        if (uiState.isLoading) {
            OctopusProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else if (comment != null) {
            // The interaction source is remembered so the clickable keeps the same one across
            // recompositions. With indication set to null, a tap on empty list space only clears
            // focus and shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }

            // bottomPadding is the input height plus 16dp. For example, a 56dp field gives 72dp,
            // so the last reply can scroll clear of the field.
            RepliesList(
                comment = comment,
                header = {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The parent-post button appears only when the caller asks for it. It sits
                        // above the comment with 8dp of space.
                        if (showViewPostButton) {
                            Spacer(modifier = Modifier.height(8.dp))
                            OctopusMediumOutlinedButton(
                                text = stringResource(id = R.string.comment_see_parent),
                                onClick = { replyInputFieldViewModel.navigateToPostDetails() },
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // The comment itself is not clickable because onClick is null. Its reply
                        // button first informs the view model, then moves focus into the input
                        // field so the keyboard opens.
                        CommentItem(
                            viewModel = replyInputFieldViewModel,
                            comment = comment,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = null,
                            onReplyButtonClick = {
                                replyInputFieldViewModel.onReplyButtonClicked(comment = comment)
                                focusRequester.requestFocus()
                            },
                            color = OctopusTheme.colorScheme.primaryLow,
                        )
                    }
                },
                {},
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { focusManager.clearFocus() },
                        ),
                bottomPadding = topPadding + 16.dp,
                isRefreshing = uiState.isRefreshing,
                onRefresh = { replyInputFieldViewModel.refresh() },
                scrollToLatest = scrollToLatestReply,
                scrollToId = replyId,
            )
        }

        // Both items are pinned to the bottom of the screen, with snackbars stacked above the
        // input field.
        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
            OctopusSnackbarHost(screenViewModel = viewModel)
            // The input field needs a loaded comment. While it is absent, topPadding keeps its
            // last measured value.
            if (comment != null) {
                ReplyInputField(
                    comment = comment,
                    onDraftChanged = {
                        replyInputFieldViewModel.updateDraftReply(it)
                    },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .onSizeChanged {
                                // The size arrives in pixels and is converted to dp with the
                                // current density. For example, 168px at density 3 gives 56dp.
                                topPadding = with(density) { it.height.toDp() }
                            }
                            .onGloballyPositioned {
                                // Focus is requested once the field has been placed, which means
                                // focusRequester is already attached. This happens only when the
                                // caller set focusInputField.
                                if (focusInputField && !hasRequestedFocus) {
                                    focusRequester.requestFocus()
                                    hasRequestedFocus = true
                                }
                            },
                    focusRequester = focusRequester,
                )
            }
        }

        // Confirming passes true to dismissUnsavedChangesDialog and dismissing passes false. The
        // view model decides what each choice does.
        if (uiState.showUnsavedChangesDialog) {
            OctopusConfirmAlertDialog(
                text = stringResource(id = R.string.common_cancel_modifications),
                confirmButtonText = stringResource(id = R.string.common_yes),
                dismissButtonText = stringResource(id = R.string.common_no),
                onConfirm = { replyInputFieldViewModel.dismissUnsavedChangesDialog(true) },
                onDismiss = { replyInputFieldViewModel.dismissUnsavedChangesDialog(false) },
            )
        }
    }
}

/**
 * Composable function that previews the CommentDetailsScreen.
 */
@Preview
@Composable
private fun CommentDetailsScreenPreview() {
    // The preview renders only the theme, with no screen content inside it.
    OctopusTheme {
    }
}
