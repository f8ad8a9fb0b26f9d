/*
 * Shows one reply in a comment thread as an avatar beside a card, with a like button and a
 * reaction summary beneath the card. The first overload binds a view model to the second: it
 * collects the current profile and the per-reply translation choices, reports when the reply
 * enters and leaves composition, and turns each user action into a view model call. The second
 * overload keeps only whether the reply's menu sheet is open, so the preview can drive it with
 * mock data.
 */
package com.dalnoren.sdk.ui.comments.replies.components

import androidx.compose.ui.tooling.preview.Preview
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockReplies
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.comments.components.OctopusItemCard
import com.dalnoren.sdk.ui.comments.replies.menu.ReplyMenuSheet
import com.dalnoren.sdk.ui.common.viewmodel.OctopusItemViewModel
import com.dalnoren.sdk.ui.components.OctopusLikeButton
import com.dalnoren.sdk.ui.components.OctopusReactions
import com.dalnoren.sdk.ui.profile.components.ProfileAvatar

@Composable
internal fun ReplyItem(
    viewModel: OctopusItemViewModel<Comment.Reply>,
    reply: Comment.Reply,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Lifecycle-aware collection pauses updates while the lifecycle is below started, so the row
    // redraws from the latest values once visible again.
    val profile by viewModel.currentUserProfile.collectAsStateWithLifecycle()
    val translations by viewModel.translations.collectAsStateWithLifecycle()
    // Keyed on the reply id. If the id changes, onDispose first reports the previously captured
    // reply, then the new reply is reported as appeared, so each appearance is paired with one
    // disappearance. A new reply object with the same id does not restart the effect.
    DisposableEffect(reply.id) {
        viewModel.onItemAppeared(item = reply)
        onDispose {
            viewModel.onItemDisappeared(item = reply)
        }
    }
    ReplyItem(
        modifier = modifier,
        reply = reply,
        profile = profile,
        // Translation is displayed by default when no choice was stored for this reply
        isTranslationDisplayed = translations[reply.id] ?: true,
        onClick = onClick,
        onProfileClick = { viewModel.navigateToProfile(reply) },
        onToggleTranslationClick = { viewModel.toggleDisplayedTranslation(reply) },
        onReactionClick = { reactionKind ->
            viewModel.toggleReaction(reply, reactionKind)
        },
        onImageClick = { viewModel.navigateTo(OctopusDestination.ReplyMedias(reply.id)) },
    )
}

/**
 * Takes only plain values and callbacks. A null onClick is handed to the card unchanged as its
 * detail-open action.
 */
@Composable
internal fun ReplyItem(
    reply: Comment.Reply,
    profile: CurrentUserProfile?,
    isTranslationDisplayed: Boolean,
    onClick: (() -> Unit)?,
    onProfileClick: () -> Unit,
    onToggleTranslationClick: () -> Unit,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    onImageClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered per composition position, so the open flag resets to closed if this item leaves
    // composition.
    var showMenu by remember { mutableStateOf(false) }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ProfileAvatar(
            profile = reply.author,
            modifier = Modifier.size(24.dp),
            onClick = onProfileClick,
        )
        // Weight 1 gives the column all the width left after the 24 dp avatar and the 8 dp gap.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The more-actions control, and so the menu sheet, depends on what hasActions returns
            // for this reply and profile; tapping it sets showMenu.
            OctopusItemCard(
                item = reply,
                profile = profile,
                showMoreActions = reply.hasActions(profile),
                showTranslation = isTranslationDisplayed,
                onOpenDetailClick = onClick,
                onProfileClick = onProfileClick,
                onMoreActionsClick = { showMenu = true },
                onToggleTranslationClick = onToggleTranslationClick,
                modifier = Modifier.fillMaxWidth(),
                color = OctopusTheme.colorScheme.gray200,
                onImageClick = onImageClick,
            )
            // The row height changes when the reaction summary appears or disappears, and
            // animateContentSize animates that change.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OctopusLikeButton(
                    kind = reply.userReaction?.kind,
                    onReactionClick = onReactionClick,
                    icon = OctopusTheme.icons.content.reply.likeNotSelected(),
                )
                // Pushes the reaction summary to the far edge.
                Spacer(modifier = Modifier.weight(1f))
                // With no reactions, only the like button is shown.
                if (reply.reactions.isNotEmpty()) {
                    // Direction is fixed to left-to-right whatever the locale.
                    OctopusReactions(
                        reactions = reply.reactions,
                        direction = LayoutDirection.Ltr,
                        onReactionClick = onReactionClick,
                    )
                }
            }
        }
    }
    // Drawn outside the Row. Dismissing the sheet clears the flag, which removes it.
    if (showMenu) {
        ReplyMenuSheet(
            reply = reply,
            onDismiss = { showMenu = false },
        )
    }
}

/**
 * Uses the stateless overload with no-op callbacks, so no view model is needed.
 */
@Preview
@Composable
private fun ReplyItemPreview() {
    OctopusTheme {
        ReplyItem(
            reply = MockReplies.default,
            profile = MockCurrentUserProfiles.default,
            isTranslationDisplayed = true,
            onClick = {},
            onProfileClick = {},
            onToggleTranslationClick = {},
            onReactionClick = {},
            onImageClick = {},
        )
    }
}
