/*
 * Renders one post as a card in a list or detail screen with Jetpack Compose. The view-model
 * overload of PostItem collects the current user profile, community config and per-post
 * translation flags, reports the post's visibility to the view model, and turns each user action
 * into a view-model call. It then delegates to the stateless overload, which lays out the header
 * (PostItemHeader), body text, poll, media, call-to-action buttons, counters and reaction row, and
 * builds the accessibility summary. The stateless overload keeps only local UI state: whether the
 * menu sheet is open and whether screen readers get a merged summary. The previews drive the
 * stateless overload with mock data and no-op callbacks.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.posts.components

import com.dalnoren.sdk.test.mock.MockCommunityConfig
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockPosts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.lineHeight125
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.common.uiText
import com.dalnoren.sdk.ui.components.OctopusActionButton
import com.dalnoren.sdk.ui.components.OctopusAdminBadge
import com.dalnoren.sdk.ui.components.OctopusBadgeDefaults
import com.dalnoren.sdk.ui.components.OctopusButtonDefaults
import com.dalnoren.sdk.ui.components.OctopusEmojisTooltip
import com.dalnoren.sdk.ui.components.OctopusGamificationIcon
import com.dalnoren.sdk.ui.components.OctopusIconButton
import com.dalnoren.sdk.ui.components.OctopusIconButtonDefaults
import com.dalnoren.sdk.ui.components.OctopusImage
import com.dalnoren.sdk.ui.components.OctopusMediumButton
import com.dalnoren.sdk.ui.components.OctopusReactions
import com.dalnoren.sdk.ui.components.OctopusSmallBadge
import com.dalnoren.sdk.ui.components.OctopusSmallOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusTooltip
import com.dalnoren.sdk.ui.components.OctopusTranslationButton
import com.dalnoren.sdk.ui.components.getAccessibilityLabel
import com.dalnoren.sdk.ui.components.video.OctopusVideo
import com.dalnoren.sdk.ui.posts.common.PostViewModel
import com.dalnoren.sdk.ui.posts.menu.PostMenuSheet
import com.dalnoren.sdk.ui.profile.common.getUiNickname
import com.dalnoren.sdk.ui.profile.components.ProfileAvatar
import com.dalnoren.sdk.ui.utils.Ellipsis
import com.dalnoren.sdk.ui.utils.buildAnnotatedString
import com.dalnoren.sdk.ui.utils.getElapsedTime
import com.dalnoren.sdk.ui.utils.getEllipsizedText
import kotlinx.coroutines.launch

/**
 * Binds a post to its PostViewModel. Every callback passed on to the stateless overload ends in a
 * view-model method called with this post, except comment clicks, which go back to the caller
 * through onCommentButtonClick.
 */
@Composable
internal fun PostItem(
    viewModel: PostViewModel,
    post: Post,
    modifier: Modifier = Modifier,
    clickableAuthor: Boolean = true,
    showHeader: Boolean,
    showTopic: Boolean,
    showMenu: Boolean,
    ellipsizeText: Boolean = true,
    autoPlayVideo: Boolean,
    onOpenDetailClick: (() -> Unit)?,
    onCommentButtonClick: (openToCreateComment: Boolean) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values do not update while the screen is in the background.
    val currentUserProfile by viewModel.currentUserProfile.collectAsStateWithLifecycle()
    val communityConfig by viewModel.communityConfig.collectAsStateWithLifecycle()
    // Map from post id to a flag that decides whether the translated text is shown. Both a missing
    // entry and true show the translation; only an explicit false shows the original.
    val translations by viewModel.translations.collectAsStateWithLifecycle()
    // Keyed on post.id, so a recycled slot showing a different post first reports the old id as
    // gone, then reports the new post as appeared.
    DisposableEffect(post.id) {
        viewModel.onItemAppeared(post)
        onDispose {
            // The lambda captures the Post from the composition that started the effect. If the
            // post changes but keeps its id, the effect does not restart, and this call receives
            // that earlier Post instance.
            viewModel.onItemDisappeared(post)
        }
    }
    // showTranslation is computed as translations[post.id] != false. For example, no entry gives
    // null, so the translated text is shown; an entry of false shows the original.
    PostItem(
        post = post,
        profile = currentUserProfile,
        config = communityConfig,
        showHeader = showHeader,
        showTopic = showTopic,
        showMenu = showMenu,
        ellipsizeText = ellipsizeText,
        showTranslation = translations[post.id] != false,
        autoPlayVideo = autoPlayVideo,
        onOpenDetailClick = onOpenDetailClick,
        onAuthorClick = if (clickableAuthor) {
            { viewModel.navigateToProfile(post) }
        } else {
            // A null author callback makes the avatar and nickname non-clickable and drops the
            // "view author" accessibility action.
            null
        },
        onToggleTranslationClick = { viewModel.toggleDisplayedTranslation(post) },
        onReactionClick = { viewModel.toggleReaction(post, it) },
        onCommentClick = onCommentButtonClick,
        onVoteClick = { viewModel.pollVote(post, it) },
        onImageClick = {
            viewModel.navigateTo(OctopusDestination.PostMedias(post.id))
        },
        onClientObjectCtaClick = { viewModel.navigateToClientObject(post) },
        onCustomActionCtaClick = { viewModel.navigateToCustomAction(post) },
        modifier = modifier,
    )
}

/**
 * Stateless layout of a post. All data and callbacks come from the caller, so the previews can
 * render it without a view model.
 */
@Composable
internal fun PostItem(
    post: Post,
    profile: CurrentUserProfile?,
    config: CommunityConfig?,
    showHeader: Boolean,
    showTopic: Boolean,
    showMenu: Boolean,
    ellipsizeText: Boolean,
    showTranslation: Boolean,
    autoPlayVideo: Boolean,
    onOpenDetailClick: (() -> Unit)?,
    onAuthorClick: (() -> Unit)?,
    onToggleTranslationClick: () -> Unit,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    onCommentClick: (openToCreateComment: Boolean) -> Unit,
    onVoteClick: (Post.Poll.Answer) -> Unit,
    onImageClick: () -> Unit,
    onClientObjectCtaClick: () -> Unit,
    onCustomActionCtaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local to this composition. It resets to closed if the item leaves composition, for example
    // when it is scrolled out of a lazy list.
    var showMenuSheet by remember {
        mutableStateOf(false)
    }

    // When true (the default), the whole card is one accessibility node read as
    // postAccessibilityLabel. When false, screen readers visit child elements one by one.
    var showSummary by remember {
        mutableStateOf(true)
    }
    // tooltipState.show() is a suspend function, so the "more reactions" click handler needs this
    // scope to call it.
    val scope = rememberCoroutineScope()

    // Each of these is null when the post has no client object or custom action. Null values hide
    // the matching text or button below.
    val catchPhrase = post.clientObject?.catchPhrase
    val ctaText = post.clientObject?.ctaText
    val customCtaText = post.customAction?.ctaText
    val customActionTargetUrl = post.customAction?.targetUrl

    val authorName = post.author.getUiNickname(profile).asString()
    val timeDescription = post.creationDate.getElapsedTime()
    val topicName = post.topic?.name.orEmpty()
    // This text, in the chosen language, feeds both the accessibility label and the visible body.
    // An empty result after trimming hides the body Text.
    val postTextTrimmed = post.text.getText(showTranslation).trim()

    // Picks one of three summary strings. Moderated posts use the moderation reasons. Posts with
    // an image use the text-and-image string. Everything else uses the text-only string, with any
    // poll answers appended to the text.
    val postAccessibilityLabel = when (val status = post.status) {
        is Status.Moderated -> stringResource(
            R.string.accessibility_post_summary_moderated_author,
            authorName,
            timeDescription,
            status.reasons.uiText.asString(),
        )

        is Status.Published, Status.Unknown -> {
            if (post.image != null) {
                stringResource(
                    R.string.accessibility_post_summary_text_and_image_author,
                    authorName,
                    timeDescription,
                    topicName,
                    postTextTrimmed,
                )
            } else {
                // Example: text "Best?" with answers "A" and "B", where the user voted B, gives
                // "Best?, A, B" with the selected label appended right after "B". Without a poll,
                // the trimmed text is used alone.
                val postText = post.poll?.let { poll ->
                    val selectedAnswer = stringResource(R.string.accessibility_common_selected)
                    postTextTrimmed + ", " + poll.answers.joinToString(", ") { answer ->
                        answer.text.getText(showTranslation) + if (answer == post.currentUserVote) {
                            selectedAnswer
                        } else {
                            ""
                        }
                    }
                } ?: postTextTrimmed
                stringResource(
                    R.string.accessibility_post_summary_text_only_author,
                    authorName,
                    timeDescription,
                    topicName,
                    postText,
                )
            }
        }
    }

    // The first action always toggles summary mode. Its label names the mode it switches to: "read
    // elements" while the summary is active, "read summary" otherwise. Returning true reports the
    // action as handled.
    val accessibilityActions = mutableListOf(
        CustomAccessibilityAction(
            stringResource(
                if (showSummary) {
                    R.string.accessibility_content_action_read_elements
                } else {
                    R.string.accessibility_content_action_read_summary
                }
            )
        ) {
            showSummary = !showSummary
            true
        }
    )
    // The author and open-detail actions are added only when their callbacks exist, so the list
    // holds between one and three actions.
    if (onAuthorClick != null) {
        accessibilityActions += CustomAccessibilityAction(
            stringResource(R.string.accessibility_content_action_view_author)
        ) {
            onAuthorClick()
            true
        }
    }
    if (onOpenDetailClick != null) {
        accessibilityActions += CustomAccessibilityAction(
            stringResource(R.string.accessibility_content_action_open_detail)
        ) {
            onOpenDetailClick()
            true
        }
    }
    // Used as the label for the semantic click action on the card, announced when a screen reader
    // reaches it.
    val openDetailHint = stringResource(R.string.accessibility_post_list_open_detail_hint)

    // The top padding applies to the whole card. The semantics branch depends on showSummary, and
    // both branches keep the custom actions and the open-detail click.
    Column(
        modifier = modifier
            .padding(top = 16.dp)
            .then(
                if (showSummary) {
                    // mergeDescendants folds all children into this node. The explicit
                    // contentDescription then gives screen readers the prebuilt summary instead of
                    // each child's text.
                    Modifier.semantics(mergeDescendants = true) {
                        contentDescription = postAccessibilityLabel
                        customActions = accessibilityActions
                        if (onOpenDetailClick != null) {
                            onClick(openDetailHint) {
                                onOpenDetailClick()
                                true
                            }
                        }
                    }
                } else {
                    // Without merging, children stay separately focusable, but the card still
                    // exposes the custom actions, including the one that switches back to summary
                    // mode.
                    Modifier.semantics {
                        customActions = accessibilityActions
                        if (onOpenDetailClick != null) {
                            onClick(openDetailHint) {
                                onOpenDetailClick()
                                true
                            }
                        }
                    }
                }
            ),
    ) {
        // Only text content sits in this horizontally padded column. Image and video are placed in
        // the outer column further down, so they span the full width without side padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // When the header is hidden, its 8dp spacer is skipped too, so the body starts
            // directly under the card's top padding.
            if (showHeader) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Passing a null onMoreClick when showMenu is false hides the more-actions
                    // button in the header.
                    PostItemHeader(
                        post = post,
                        profile = profile,
                        config = config,
                        showTopic = showTopic,
                        onAuthorClick = onAuthorClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1F),
                        onMoreClick = if (showMenu) { { showMenuSheet = true } } else { null },
                    )
                }
                Spacer(Modifier.height(8.dp))
            }

            // A moderated post shows only a notice and its reasons. The second status check below
            // also skips its media, buttons, counters and reaction row.
            when (val status = post.status) {
                is Status.Moderated -> {
                    Text(
                        text = "${stringResource(R.string.post_list_moderated_post_main_text)}\n${status.reasons.uiText.asString()}",
                        modifier = Modifier.fillMaxWidth(),
                        color = OctopusTheme.colorScheme.gray900,
                        style = OctopusTheme.typography.body2,
                    )
                }

                is Status.Published, Status.Unknown -> {
                    // The catch phrase and its 4dp spacer are shown only when the text in the
                    // chosen language is non-empty.
                    if (catchPhrase?.getText(showTranslation).orEmpty().isNotEmpty()) {
                        SelectionContainer {
                            Text(
                                text = catchPhrase?.getText(showTranslation).orEmpty(),
                                modifier = Modifier.fillMaxWidth(),
                                color = OctopusTheme.colorScheme.gray900,
                                style = OctopusTheme.typography.body2.semiBold,
                            )
                        }
                        Spacer(Modifier.height(4.dp))
                    }
                    if (postTextTrimmed.isNotEmpty()) {
                        // Keyed on the text and the flag, so the ellipsized text is recomputed
                        // only when one of them changes, not on every recomposition.
                        val displayedText = remember(postTextTrimmed, ellipsizeText) {
                            if (ellipsizeText) {
                                postTextTrimmed.getEllipsizedText(200, 4)
                            } else {
                                postTextTrimmed
                            }
                        }
                        SelectionContainer {
                            // The "more" ellipsis is added only when ellipsizing actually
                            // shortened the text. Links are detected only in the full,
                            // non-ellipsized view.
                            Text(
                                text = buildAnnotatedString(
                                    text = displayedText,
                                    ellipsis = Ellipsis.More.takeIf { ellipsizeText && displayedText != postTextTrimmed },
                                    linkify = !ellipsizeText,
                                ),
                                modifier = Modifier.fillMaxWidth(),
                                color = OctopusTheme.colorScheme.gray900,
                                style = OctopusTheme.typography.body2.lineHeight125,
                            )
                        }
                    }

                    // The button appears if any translatable part has a translation, even when
                    // that part is only a CTA label. The language passed in always comes from the
                    // post text's original.
                    if (post.text.hasTranslation
                        || catchPhrase?.hasTranslation == true
                        || ctaText?.hasTranslation == true
                        || customCtaText?.hasTranslation == true
                    ) {
                        OctopusTranslationButton(
                            showOriginal = showTranslation,
                            originalLanguage = post.text.original.language,
                            onClick = onToggleTranslationClick,
                        )
                    }

                    // The poll gets the current vote and the translation flag, so its answers
                    // match the language of the body text.
                    post.poll?.let { poll ->
                        Spacer(Modifier.height(16.dp))
                        Poll(
                            poll = poll,
                            onVote = onVoteClick,
                            modifier = Modifier.fillMaxWidth(),
                            vote = post.currentUserVote,
                            translated = showTranslation,
                        )
                    }
                }
            }
        }

        // A second status check, made outside the padded column, so full-width media and the rows
        // below are laid out at the card's edges.
        when (post.status) {
            is Status.Moderated -> {}

            is Status.Published, is Status.Unknown -> {
                // Tapping the image calls onImageClick. In the view-model overload, that navigates
                // to the post's media screen.
                post.image?.let { image ->
                    Spacer(Modifier.height(8.dp))
                    OctopusImage(
                        media = image,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = onImageClick),
                        aspectRatio = 0.8F,
                    )
                }
                post.video?.let { video ->
                    Spacer(Modifier.height(8.dp))
                    // The post id is passed as contentId along with the autoplay flag.
                    OctopusVideo(
                        contentId = post.id,
                        media = video,
                        autoPlay = autoPlayVideo,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // The client-object button appears only when a CTA text exists, shown in the same
                // language as the body.
                ctaText?.getText(showTranslation)?.let { buttonText ->
                    Spacer(Modifier.height(8.dp))
                    OctopusMediumButton(
                        buttonText,
                        onClick = onClientObjectCtaClick,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                    )
                }
                // The custom-action button is shown whenever it has text, but it is disabled when
                // the action has no target URL.
                customCtaText?.getText(showTranslation)?.let { buttonText ->
                    Spacer(Modifier.height(8.dp))
                    OctopusMediumButton(
                        text = buttonText,
                        onClick = onCustomActionCtaClick,
                        enabled = customActionTargetUrl != null,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                    )
                }
                // Counters row. The reactions summary appears only when there are reactions, the
                // comment counter only when there is at least one comment, and the view counter
                // always, wrapped in an explanatory tooltip.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (post.reactions.isNotEmpty()) {
                        OctopusReactions(
                            reactions = post.reactions,
                            onReactionClick = onReactionClick,
                        )
                    }
                    Spacer(Modifier.weight(1F))
                    // Passes false, which the caller can use to open comments without starting a
                    // new one. The comment button at the end passes true.
                    if (post.commentCount > 0) {
                        OctopusActionButton(
                            icon = OctopusTheme.icons.content.post.commentCount(),
                            onClick = { onCommentClick(false) },
                            counter = post.commentCount,
                            contentDescription = pluralStringResource(
                                R.plurals.accessibility_comment_count_count, post.commentCount, post.commentCount
                            ),
                        )
                    }
                    OctopusTooltip(
                        text = stringResource(R.string.content_aggregated_info_view_explanation),
                    ) {
                        OctopusActionButton(
                            icon = OctopusTheme.icons.content.post.views(),
                            counter = post.viewCount,
                            contentDescription = pluralStringResource(
                                R.plurals.accessibility_view_count_count, post.viewCount, post.viewCount
                            ),
                        )
                    }
                }
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // If the user has reacted, only their reaction is offered as a button.
                    // Otherwise the post's top reactions are shown. For example, if the user chose
                    // heart, one heart button appears, and the emoji picker below is hidden.
                    val userReaction = post.userReaction
                    val topReactions = if (userReaction != null) {
                        setOf(userReaction.kind)
                    } else {
                        post.topReactions
                    }
                    Row(
                        modifier = Modifier.animateContentSize(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The user's own reaction gets the primaryLow fill and a "selected" suffix
                        // in its description. Other buttons are transparent and described as not
                        // selected.
                        topReactions.forEach { topReactionKind ->
                            val isUserReaction = (topReactionKind == post.userReaction?.kind)
                            OctopusSmallOutlinedButton(
                                onClick = { onReactionClick(topReactionKind) },
                                modifier = Modifier,
                                emoji = topReactionKind.unicode,
                                colors = OctopusButtonDefaults.outlineButtonColors(
                                    containerColor = when {
                                        isUserReaction -> OctopusTheme.colorScheme.primaryLow
                                        else -> Color.Transparent
                                    }
                                ),
                                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                                contentDescription = stringResource(
                                    R.string.accessibility_reaction_button_reaction,
                                    topReactionKind.getAccessibilityLabel()
                                ) + " , " + stringResource(
                                    if (isUserReaction) {
                                        R.string.accessibility_common_selected
                                    } else {
                                        R.string.accessibility_common_not_selected
                                    }
                                ),
                            )
                        }
                        // The picker is offered only when the user has not reacted. It lists every
                        // reaction kind except those already shown. For example, with top
                        // reactions {heart, laugh}, the picker holds all remaining kinds.
                        if (post.userReaction == null) {
                            // A persistent tooltip stays open until it is dismissed, instead of
                            // hiding on its own after a timeout, so the user has time to pick an
                            // emoji.
                            val tooltipState = rememberTooltipState(isPersistent = true)
                            OctopusEmojisTooltip(
                                reactions = OctopusItem.Reaction.Kind.ALL - topReactions,
                                onReactionClick = onReactionClick,
                                state = tooltipState,
                            ) {
                                OctopusSmallOutlinedButton(
                                    onClick = {
                                        scope.launch { tooltipState.show() }
                                    },
                                    icon = OctopusTheme.icons.content.post.moreReactions(),
                                    contentPadding = PaddingValues(4.dp),
                                    contentDescription = stringResource(com.dalnoren.sdk.R.string.cd_more_reactions),
                                )
                            }
                        }
                    }
                    // Pushes the comment button to the row's end, after the reaction buttons,
                    // whose width animates as they change.
                    Spacer(Modifier.weight(1F))
                    // Passes true, asking the caller to open comments ready to create a new one.
                    OctopusSmallOutlinedButton(
                        onClick = { onCommentClick(true) },
                        text = stringResource(R.string.content_aggregated_info_comment),
                        icon = OctopusTheme.icons.content.post.openCommentCreation(),
                    )
                }
            }
        }
    }

    // The sheet is placed outside the card's column and closes by resetting the local flag through
    // onDismiss.
    if (showMenuSheet) {
        PostMenuSheet(
            post = post,
            onDismiss = { showMenuSheet = false },
        )
    }
}

/**
 * Header row for a post: avatar, nickname with admin badges and gamification level, a dot, the
 * elapsed time, an optional second line with the topic and a moderation badge, and an optional
 * more-actions button.
 */
@Composable
fun PostItemHeader(
    post: Post,
    profile: CurrentUserProfile?,
    config: CommunityConfig?,
    showTopic: Boolean,
    onAuthorClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    onMoreClick: (() -> Unit)? = null,
) {
    val nickname = post.author.getUiNickname(profile).asString()
    val elapsedTime = post.creationDate.getElapsedTime()
    val topicName = post.topic?.name.orEmpty()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProfileAvatar(
            profile = post.author,
            modifier = Modifier.size(44.dp),
            onClick = onAuthorClick,
        )
        Spacer(Modifier.width(12.dp))
        Row(
            modifier = Modifier.weight(1F),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1F),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1F, fill = false) lets a long nickname shrink and ellipsize on one
                    // line so the badges and time stay visible, while a short nickname takes no
                    // extra space.
                    Text(
                        text = nickname,
                        modifier = Modifier
                            .weight(1F, fill = false)
                            .then(
                                onAuthorClick?.let { action ->
                                    Modifier.clickable(role = Role.Button, onClick = action)
                                } ?: Modifier
                            ),
                        color = OctopusTheme.colorScheme.gray900,
                        style = OctopusTheme.typography.body2.semiBold,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                    )
                    // Only the ADMIN tag produces output: one spaced admin badge for each ADMIN
                    // entry. Other tags render nothing.
                    post.author?.tags?.forEach { profileTag ->
                        when (profileTag) {
                            Profile.Tag.ADMIN -> {
                                Spacer(Modifier.width(4.dp))
                                OctopusAdminBadge()
                            }
                        }
                    }
                    // The level icon appears only when the config has gamification, the author is
                    // non-null and a non-null level is returned for that author.
                    config?.gamification?.let { gamification ->
                        post.author?.let { author -> gamification.getGamificationLevel(author) }
                    }?.let { level ->
                        OctopusGamificationIcon(
                            level = level,
                            modifier = Modifier.size(19.dp),
                        )
                    }
                    // A 2dp dot between the author details and the elapsed time.
                    Spacer(Modifier.width(4.dp))
                    Box(
                        Modifier
                            .size(2.dp)
                            .background(OctopusTheme.colorScheme.gray900, CircleShape)
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = elapsedTime,
                        color = OctopusTheme.colorScheme.gray500,
                        style = OctopusTheme.typography.caption1,
                    )
                }
                // The second line is added only if there is something to show: the topic when
                // requested, a moderation badge when moderated, or both.
                if (post.status is Status.Moderated || showTopic) {
                    Spacer(Modifier.height(2.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (showTopic) {
                            Text(
                                text = topicName,
                                color = OctopusTheme.colorScheme.primary,
                                style = OctopusTheme.typography.caption1.medium,
                            )
                        }
                        if (post.status is Status.Moderated) {
                            OctopusSmallBadge(
                                text = stringResource(R.string.post_status_moderated),
                                colors = OctopusBadgeDefaults.badgeColorsAlert(),
                            )
                        }
                    }
                }
            }
        }
        // The more button needs both a callback and post.hasActions(profile). A null callback
        // hides it even when actions exist.
        if (onMoreClick != null && post.hasActions(profile)) {
            Spacer(Modifier.width(8.dp))
            OctopusIconButton(
                modifier = Modifier.size(24.dp),
                icon = OctopusTheme.icons.moreActions(),
                onClick = onMoreClick,
                contentDescription = stringResource(R.string.accessibility_common_more),
                colors = OctopusIconButtonDefaults.iconButtonColors(OctopusTheme.colorScheme.gray500),
            )
        }
    }
}

/**
 * Preview of the default mock post inside the theme.
 */
@Preview
@Suppress("ktlint:standard:function-naming")
@Composable
private fun PostItemPreview() {
    OctopusTheme {
        PostItemPreviewContent1()
    }
}

/**
 * Preview of a mock post with a client object, which exercises the catch phrase and CTA button
 * paths.
 */
@Preview
@Suppress("ktlint:standard:function-naming")
@Composable
private fun PostItemClientObjectPreview() {
    OctopusTheme {
        PostItemClientObjectPreviewContent()
    }
}

/**
 * Preview of a mock post with a poll.
 */
@Preview
@Suppress("ktlint:standard:function-naming")
@Composable
private fun PostItemPollPreview() {
    OctopusTheme {
        PostItemPollPreviewContent()
    }
}

/**
 * Shared preview wiring. It uses mock profile and config, shows the original text, and passes
 * no-op callbacks. The author and open-detail callbacks are null, so those accessibility actions
 * and clicks are absent.
 */
@Composable
private fun PostItemPreviewContent(post: Post) {
    PostItem(
        post = post,
        profile = MockCurrentUserProfiles.default,
        config = MockCommunityConfig.default,
        showHeader = true,
        showTopic = true,
        showMenu = true,
        ellipsizeText = true,
        showTranslation = false,
        autoPlayVideo = false,
        onOpenDetailClick = null,
        onAuthorClick = null,
        onToggleTranslationClick = {},
        onReactionClick = {},
        onCommentClick = {},
        onVoteClick = {},
        onImageClick = {},
        onClientObjectCtaClick = {},
        onCustomActionCtaClick = {},
    )
}

/**
 * Each of these binds one mock post to the shared preview content.
 */
@Composable
private fun PostItemPreviewContent1() = PostItemPreviewContent(MockPosts.default)

@Composable
private fun PostItemClientObjectPreviewContent() = PostItemPreviewContent(MockPosts.withClientObject)

@Composable
private fun PostItemPollPreviewContent() = PostItemPreviewContent(MockPosts.withPoll)

