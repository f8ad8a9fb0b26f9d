/*
 * Renders one comment row in two layers. The stateful overload collects the current user profile
 * and the per-comment translation flags from the shared view model, reports when the comment
 * enters and leaves composition, and passes plain values and lambdas bound to this comment to the
 * stateless overload. The stateless overload lays out the avatar, the content card and an action
 * row, and keeps only a local flag that opens the comment menu sheet. The preview calls the
 * stateless overload with mock data, so it needs no view model.
 */
package com.dalnoren.sdk.ui.comments.components

import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockComments
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.comments.menu.CommentMenuSheet
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel
import com.dalnoren.sdk.ui.components.OctopusActionButton
import com.dalnoren.sdk.ui.components.OctopusLikeButton
import com.dalnoren.sdk.ui.components.OctopusReactions
import com.dalnoren.sdk.ui.profile.components.ProfileAvatar

/**
 * A composable card that displays a user comment with actions like reaction, reply, etc.
 *
 * This composable observes the current user profile and the translation state from the shared [viewModel].
 *
 * @param viewModel The shared view model that provides state and handles actions.
 * @param comment The [Comment] object containing the data to be displayed.
 * @param modifier Modifier to be applied to the root composable.
 * @param isHighlighted Highlights the comment.
 * @param color The background color of the comment card.
 * @param onClick Callback invoked when the comment card is clicked.
 * @param onReplyButtonClick Callback invoked when the user clicks the reply button to open a reply creation flow.
 */
@Suppress("ComposableLambdaParameterNaming")
@Composable
internal fun CommentItem(
    viewModel: OctopusItemViewModel<Comment>,
    comment: Comment,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    color: Color = OctopusTheme.colorScheme.gray200,
    onClick: (() -> Unit)?,
    onReplyButtonClick: () -> Unit,
) {

    // Each emission from these flows recomposes the row; collection follows the lifecycle, so
    // updates are not collected while the lifecycle is below the started state.
    val currentUserProfile by viewModel.currentUserProfile.collectAsStateWithLifecycle()
    val translations by viewModel.translations.collectAsStateWithLifecycle()

    // Notify the ViewModel when this specific comment appears on and disappears from the screen.
    val commentId = comment.id
    // Keyed on the id, so recompositions with the same id do not notify again; if this slot
    // receives a comment with a different id, the old effect is disposed, reporting its comment as
    // gone, and the new comment is reported as appeared.
    DisposableEffect(commentId) {
        // Call onItemAppeared only once for this comment instance
        viewModel.onItemAppeared(comment)
        // Call onItemDisappeared on dispose
        onDispose {
            // This is the comment captured when the effect started, so the disappearance is
            // reported for the comment that was reported as appeared.
            viewModel.onItemDisappeared(comment)
        }
    }

    // A comment with no entry in the map shows its translation. For example, an empty map gives
    // true, and an entry of false shows the original text.
    val showTranslation = translations[comment.id] ?: true

    // Every lambda captures this comment, so profile, translation, reaction and media actions act
    // on this item without the stateless overload knowing about the view model.
    CommentItem(
        comment = comment,
        profile = currentUserProfile,
        showTranslation = showTranslation,
        onClick = onClick,
        onProfileClick = { viewModel.navigateToProfile(comment) },
        onToggleTranslationClick = { viewModel.toggleDisplayedTranslation(comment) },
        onReactionClick = { viewModel.toggleReaction(comment, it) },
        onReplyButtonClick = onReplyButtonClick,
        onImageClick = {
            viewModel.navigateTo(
                OctopusDestination.CommentMedias(comment.id)
            )
        },
        modifier = modifier,
        isHighlighted = isHighlighted,
        color = color
    )
}

@Composable
internal fun CommentItem(
    comment: Comment,
    profile: CurrentUserProfile?,
    showTranslation: Boolean,
    onClick: (() -> Unit)?,
    onProfileClick: () -> Unit,
    onToggleTranslationClick: () -> Unit,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    onReplyButtonClick: () -> Unit,
    onImageClick: () -> Unit,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    color: Color = OctopusTheme.colorScheme.gray200,
) {

    // Local UI state only: it survives recomposition but is reset to false when the row leaves
    // composition.
    var showMenu by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The avatar and the card both call the same profile callback.
        ProfileAvatar(
            modifier = Modifier.size(32.dp),
            profile = comment.author,
            onClick = onProfileClick,
        )
        // Weight 1 gives the column all the width left after the 32 dp avatar and the 8 dp gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val item = comment
            // The card shows its more-actions button only when this returns true, and that button
            // is the only way to set showMenu.
            val canPerformActions = item.hasActions(profile)
            // When isHighlighted is true, primaryLow replaces whatever color the caller passed.
            OctopusItemCard(
                item = item,
                profile = profile,
                showMoreActions = canPerformActions,
                showTranslation = showTranslation,
                onOpenDetailClick = onClick,
                onProfileClick = onProfileClick,
                onMoreActionsClick = { showMenu = true },
                onToggleTranslationClick = onToggleTranslationClick,
                modifier = Modifier.fillMaxWidth(),
                color = if (isHighlighted) OctopusTheme.colorScheme.primaryLow else color,
                onImageClick = onImageClick,
            )
            // animateContentSize animates the row when the conditional spacer or the reactions
            // summary appears or disappears.
            Row(
                modifier = Modifier.fillMaxWidth().animateContentSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // A null kind means the user has not reacted yet, which the like button receives
                // as is.
                OctopusLikeButton(
                    kind = comment.userReaction?.kind,
                    onReactionClick = onReactionClick,
                    icon = OctopusTheme.icons.content.comment.likeNotSelected()
                )
                val userLike = comment.userReaction?.kind
                // The 16 dp gap is added only when the user has no reaction or reacted with Heart.
                // For example, null or Heart gives a gap, and any other kind places the reply
                // button directly after the like button.
                if (userLike == null || userLike == OctopusItem.Reaction.Kind.Heart) {
                    Spacer(modifier = Modifier.width(16.dp))
                }
                OctopusActionButton(
                    icon = OctopusTheme.icons.content.comment.openReplyCreation(),
                    text = stringResource(R.string.content_aggregated_info_reply),
                    onClick = onReplyButtonClick,
                )
                // The weighted spacer takes the free width, which pushes the reactions summary to
                // the end of the row.
                Spacer(Modifier.weight(1.0f))
                // The summary is left out for a comment with no reactions. When it is shown, its
                // direction is fixed to left-to-right.
                if (comment.reactions.isNotEmpty()) {
                    OctopusReactions(
                        reactions = comment.reactions,
                        onReactionClick = onReactionClick,
                        direction = LayoutDirection.Ltr
                    )
                }
            }
        }
    }
    // The sheet is emitted outside the Row, so it does not take part in the row layout. Dismissing
    // it clears the flag, which removes it.
    if (showMenu) {
        CommentMenuSheet(
            comment = comment,
            onDismiss = { showMenu = false })
    }
}

/**
 * Preview with no-op callbacks and a white card. Translation is off, so the untranslated content
 * is shown.
 */
@Composable
@Preview
private fun CommentItemPreview() {
    OctopusTheme {
        CommentItem(
            comment = MockComments.default,
            profile = MockCurrentUserProfiles.default,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            showTranslation = false,
            onClick = {},
            onProfileClick = {},
            onToggleTranslationClick = {},
            onReactionClick = {},
            onReplyButtonClick = {},
            onImageClick = {},
        )
    }
}
