@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.posts.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusIconButton
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.posts.components.PostItem
import com.dalnoren.sdk.ui.posts.menu.PostMenuSheet

/**
 * Top bar of a post's details: back (through the view model, which may ask to keep a draft), the
 * author's name once the post has scrolled away, and the post's menu.
 */
@Composable
internal fun PostDetailsTopBar(
    focusManager: FocusManager,
    viewModel: PostDetailsViewModel,
    scrollBehavior: TopAppBarScrollBehavior,
    title: String,
    state: PostDetailsViewModel.UiState,
    currentUserProfile: CurrentUserProfile?,
    showTopBarTitle: Boolean,
) {
    var showMenu by remember { mutableStateOf(false) }
    val post = state.post
    OctopusTopAppBar(
        title = if (showTopBarTitle) title else "",
        onNavigationIconClick = {
            focusManager.clearFocus()
            viewModel.onBack()
        },
        actions = {
            if (post != null && post.hasActions(currentUserProfile)) {
                OctopusIconButton(
                    icon = OctopusTheme.icons.moreActions(),
                    onClick = { showMenu = true },
                    contentDescription = stringResource(R.string.accessibility_common_more),
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
    if (showMenu && post != null) {
        PostMenuSheet(post = post, onDismiss = { showMenu = false })
    }
}

/**
 * Body of the post details scaffold: the post, its comments and the comment input, below the top
 * bar.
 */
@Composable
internal fun PostDetailsScaffoldContent(
    scrollBehavior: TopAppBarScrollBehavior,
    navController: NavHostController,
    postId: String,
    commentId: String?,
    scrollToLatestComment: Boolean,
    focusCommentInputField: Boolean,
    origin: OctopusDestination.Origin,
    hasFeaturedComment: Boolean,
    showTopBarTitle: Boolean,
    state: PostDetailsViewModel.UiState,
    contentPadding: PaddingValues = PaddingValues(),
) {
    PostDetailsContent(
        navController = navController,
        postId = postId,
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        commentId = commentId,
        scrollToLatestComment = scrollToLatestComment,
        focusCommentInput = focusCommentInputField,
        origin = origin,
        hasFeaturedComment = hasFeaturedComment,
    )
}

/** The post itself, on top of its comments; the comment button moves focus to the input. */
@Composable
internal fun LazyItemScope.PostDetailsItem(
    post: Post,
    viewModel: PostDetailsViewModel,
    focusRequester: FocusRequester,
) {
    PostItem(
        viewModel = viewModel,
        post = post,
        modifier = Modifier.fillMaxWidth(),
        showHeader = true,
        showTopic = true,
        showMenu = false,
        ellipsizeText = false,
        autoPlayVideo = true,
        onOpenDetailClick = null,
        onCommentButtonClick = { focusRequester.requestFocus() },
    )
}

/** Shown under the post while it has no comment; tapping it moves focus to the input. */
@Composable
internal fun LazyItemScope.CommentsEmptyState(focusRequester: FocusRequester) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { focusRequester.requestFocus() }
            .padding(vertical = 32.dp, horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = OctopusTheme.icons.content.comment.emptyFeed(),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = OctopusTheme.colorScheme.gray500,
        )
        Text(
            text = stringResource(R.string.post_detail_no_comments),
            color = OctopusTheme.colorScheme.gray500,
            style = OctopusTheme.typography.body2,
            textAlign = TextAlign.Center,
        )
    }
}
