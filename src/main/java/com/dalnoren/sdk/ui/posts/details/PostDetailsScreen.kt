/*
 * Builds the post detail screen in Compose. PostDetailsScreen resolves a PostDetailsViewModel from
 * Koin and hands its state to a scaffold with a top bar and body. PostDetailsContent resolves a
 * view model under the same key format, so within one ViewModel store both get the same instance.
 * It draws a progress indicator while loading, or the comments list once a post exists, with the
 * snackbar host and comment input pinned at the bottom. The input's measured height is fed back as
 * bottom padding for the list, and lifecycle, back and dialog events are all routed to the view
 * model.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.posts.details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.comments.create.CommentInputField
import com.dalnoren.sdk.ui.comments.list.CommentsList
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusProgressIndicator
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.profile.common.getUiNickname
import com.dalnoren.sdk.ui.utils.safeImePadding
import com.dalnoren.sdk.ui.R
import org.koin.core.parameter.parametersOf
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun PostDetailsScreen(
    navController: NavHostController,
    postId: String,
    modifier: Modifier = Modifier,
    commentId: String? = null,
    scrollToLatestComment: Boolean = false,
    focusCommentInputField: Boolean = false,
    origin: OctopusDestination.Origin = OctopusDestination.Origin.SDK,
    hasFeaturedComment: Boolean = false,
) {
    OctopusContent {
        val focusManager = LocalFocusManager.current
        // The key holds all three constructor parameters, so a different post, origin or
        // featured-comment flag gets its own view model instead of reusing one built with other
        // parameters.
        val viewModel = koinViewModel<PostDetailsViewModel>(
            key = "postDetails_${postId}_${origin}_${hasFeaturedComment}",
            parameters = { parametersOf(postId, origin, hasFeaturedComment) },
        )

        val state by viewModel.state.collectAsStateWithLifecycle()
        val currentUserProfile by viewModel.currentUserProfile.collectAsStateWithLifecycle()
        viewModel.communityConfig.collectAsStateWithLifecycle(initialValue = null)

        // A pinned scroll behavior keeps the top bar in place while content scrolls; the same
        // object goes to both the bar and the body so they react to one scroll state.
        val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
        // Starts false and is passed by value to both the top bar and the body.
        var showTopBarTitle by remember {
            mutableStateOf(false)
        }
        // Recomputed on every recomposition from the post author and the current profile, so the
        // title follows profile or post updates.
        val title = state.post?.author.getUiNickname(currentUserProfile).asString()

        // The padding the scaffold supplies to its content lambda is forwarded as contentPadding,
        // so the body can avoid the top bar.
        OctopusScaffold(
            viewModel = viewModel,
            modifier = modifier,
            topBar = {
                PostDetailsTopBar(
                    focusManager = focusManager,
                    viewModel = viewModel,
                    scrollBehavior = scrollBehavior,
                    title = title,
                    state = state,
                    currentUserProfile = currentUserProfile,
                    showTopBarTitle = showTopBarTitle,
                )
            },
            content = {
                PostDetailsScaffoldContent(
                    scrollBehavior = scrollBehavior,
                    navController = navController,
                    postId = postId,
                    commentId = commentId,
                    scrollToLatestComment = scrollToLatestComment,
                    focusCommentInputField = focusCommentInputField,
                    origin = origin,
                    hasFeaturedComment = hasFeaturedComment,
                    showTopBarTitle = showTopBarTitle,
                    state = state,
                    contentPadding = it,
                )
            },
        )
    }
}

/**
 * The content lambda offers a scope where align takes a two-dimensional Alignment. This lets the
 * indicator sit centered and the input column sit at the bottom, drawn over the list.
 */
@Composable
internal fun PostDetailsContent(
    navController: NavHostController,
    postId: String,
    modifier: Modifier = Modifier,
    commentId: String? = null,
    scrollToLatestComment: Boolean = false,
    focusCommentInput: Boolean = false,
    origin: OctopusDestination.Origin = OctopusDestination.Origin.SDK,
    hasFeaturedComment: Boolean = false,
) = OctopusScreenContent(
    navController = navController,
    modifier = modifier.safeImePadding(),
) { screenViewModel ->
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current

    val viewModel = koinViewModel<PostDetailsViewModel>(
        key = "postDetails_${postId}_${origin}_$hasFeaturedComment",
        parameters = { parametersOf(postId, origin, hasFeaturedComment) },
    )

    val state by viewModel.state.collectAsStateWithLifecycle()
    val post = state.post
    // Starts at 0.dp, so on the first frame the list gets 16.dp of bottom padding. Once the input
    // is measured at, say, 56.dp, the padding becomes 72.dp, and the last comment is not hidden
    // under the input.
    var contentHeight by remember { mutableStateOf(0.dp) }
    val requester = remember { FocusRequester() }
    // onGloballyPositioned fires on every layout pass, so this flag makes the initial focus
    // request happen only once.
    var contentFocused by remember { mutableStateOf(false) }

    // Resume and pause are forwarded so the view model can start or stop its own work with the
    // screen's visibility.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        viewModel.onResume()
    }
    LifecycleEventEffect(event = Lifecycle.Event.ON_PAUSE) {
        viewModel.onPause()
    }

    // Back is always intercepted here; whether to leave is left to viewModel.onBack.
    BackHandler(enabled = true) {
        viewModel.onBack()
    }

    when {
        // Loading is checked first, so a post already in state is hidden while reloading. When not
        // loading and the post is null, this slot draws nothing.
        state.isLoading -> {
            OctopusProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }

        post != null -> {
            // CommentsList
            CommentsList(
                post = post,
                postContent = {
                    PostDetailsItem(
                        post = post,
                        viewModel = viewModel,
                        focusRequester = requester,
                    )
                },
                emptyCommentsContent = {
                    CommentsEmptyState(focusRequester = requester)
                },
                isRefreshing = state.isRefreshing,
                onRefresh = viewModel::refresh,
                modifier = Modifier.fillMaxSize().clickable(
                    interactionSource = remember {
                        // The clickable has no indication, so tapping empty list space clears
                        // focus from the input without a ripple.
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = {
                        focusManager.clearFocus()
                    },
                ),
                contentPadding = contentHeight + 16.dp,
                scrollToLatestComment = scrollToLatestComment,
                scrollToCommentId = commentId,
            )
        }
    }

    // Declared after the list, so it is drawn on top of it at the bottom edge.
    Column(
        modifier = Modifier.align(Alignment.BottomCenter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OctopusSnackbarHost(screenViewModel)

        if (post != null) {
            CommentInputField(
                post = post,
                onDraftChanged = { draft -> draft?.let { viewModel.updateDraftComment(it) } },
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged {
                        // onSizeChanged reports pixels; density converts them to dp before they
                        // are added to the list padding.
                        contentHeight = with(density) { it.height.toDp() }
                    }
                    .onGloballyPositioned {
                        // Focus is requested only after the field has been laid out, since
                        // requesting it earlier may find no attached focus target.
                        if (focusCommentInput && !contentFocused) {
                            requester.requestFocus()
                            contentFocused = true
                        }
                    },
                focusRequester = requester,
            )
        }
    }

    // Confirm passes true and dismiss passes false to the same view model call, which decides what
    // follows.
    if (state.showUnsavedChangesDialog) {
        OctopusConfirmAlertDialog(
            text = stringResource(R.string.common_cancel_modifications),
            confirmButtonText = stringResource(R.string.common_yes),
            dismissButtonText = stringResource(R.string.common_no),
            onConfirm = { viewModel.dismissUnsavedChangesDialog(true) },
            onDismiss = { viewModel.dismissUnsavedChangesDialog(false) },
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PostDetailsScreenPreview() = OctopusTheme {
    // The preview renders the theme and an empty content container only.
    OctopusContent(content = {

    })
}
