/*
 * Renders one post or comment as a rounded card: an author header with an optional more-actions
 * button, then the body text or a moderation notice, a translation toggle, and an image beneath.
 * The caller passes in the item, the viewer's profile and every callback, and owns all of its
 * state except one local flag. That flag switches screen readers between hearing the whole card as
 * a single spoken summary and moving through its elements one by one. The card's status decides
 * which body is shown, so a moderated item shows only its notice and never its text, translation
 * button or image.
 */
package com.dalnoren.sdk.ui.comments.components

import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockComments
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Media.Image
import com.dalnoren.sdk.domain.model.MinimalProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.common.uiText
import com.dalnoren.sdk.ui.components.OctopusAdminBadge
import com.dalnoren.sdk.ui.components.OctopusIconButton
import com.dalnoren.sdk.ui.components.OctopusIconButtonDefaults
import com.dalnoren.sdk.ui.components.OctopusImage
import com.dalnoren.sdk.ui.components.OctopusTranslationButton
import com.dalnoren.sdk.ui.profile.common.getUiNickname
import com.dalnoren.sdk.ui.utils.Ellipsis
import com.dalnoren.sdk.ui.utils.buildAnnotatedString
import com.dalnoren.sdk.ui.utils.getEllipsizedText
import com.dalnoren.sdk.ui.utils.getElapsedTime

import java.time.ZonedDateTime

/**
 * The caller keeps the translation state and passes it back in as showTranslation, so the card
 * only reports clicks. When onOpenDetailClick is null, the open-detail accessibility action is
 * left out. When onImageClick is null, the image is not clickable.
 */
@Composable
internal fun OctopusItemCard(
    item: OctopusItem,
    profile: CurrentUserProfile?,
    showMoreActions: Boolean,
    showTranslation: Boolean,
    onOpenDetailClick: (() -> Unit)?,
    onProfileClick: () -> Unit,
    onMoreActionsClick: () -> Unit,
    onToggleTranslationClick: () -> Unit,
    modifier: Modifier = Modifier,
    ellipsize: Boolean = false,
    color: Color = OctopusTheme.colorScheme.gray200,
    onImageClick: (() -> Unit)? = null
) {
    /**
     * Keep track of the user's choice to read the summary or the individual elements inside this composable.
     */
    val readElements = remember { mutableStateOf(true) }

    // This nickname is used both in the header and in the spoken summary, so the two always match.
    val uiNickname = item.author.getUiNickname(profile).asString()
    // A null creation date gives an empty string, and that empty string also goes into the
    // summary.
    val elapsedTime = item.creationDate?.getElapsedTime().orEmpty()
    // The text follows the translation flag, so the summary, the body and the emptiness checks
    // below all use the same version. It is trimmed, so text made only of whitespace counts as
    // empty.
    val postText = item.text.getText(showTranslation).trim().toString()

    // This summary is used as the content description while the card is read as a whole.
    val summary = if (item.image != null && postText.isNotEmpty()) {
        // The branches are checked in order. An image with empty text falls through to the third
        // branch, but no image picks the text-only summary even when the text is empty.
        stringResource(
            R.string.accessibility_response_summary_text_and_image_author,
            uiNickname,
            elapsedTime,
            postText
        )
    } else if (item.image == null) {
        stringResource(
            R.string.accessibility_response_summary_text_only_author,
            uiNickname,
            elapsedTime,
            postText
        )
    } else {
        stringResource(
            R.string.accessibility_response_summary_image_author,
            uiNickname,
            elapsedTime
        )
    }

    // The actions are rebuilt on every recomposition, so the first action's label follows the
    // current mode.
    val customActions = mutableListOf(
        CustomAccessibilityAction(
            if (readElements.value) {
                // The label names the mode the action switches to: while the card is read as a
                // summary, the action offers the individual elements.
                stringResource(R.string.accessibility_content_action_read_elements)
            } else {
                stringResource(R.string.accessibility_content_action_read_summary)
            }
        ) {
            readElements.value = !readElements.value
            // Returning true reports the action as handled. The state change triggers a
            // recomposition, which swaps the semantics modifier below.
            true
        },
        CustomAccessibilityAction(stringResource(R.string.accessibility_content_action_view_author)) {
            onProfileClick()
            true
        }
    )
    // This action is added only when the caller gives a detail callback, so the list holds either
    // two or three actions.
    onOpenDetailClick?.let {
        customActions.add(
            CustomAccessibilityAction(stringResource(R.string.accessibility_content_action_open_detail)) {
                onOpenDetailClick()
                true
            }
        )
    }

    val contentSpace = 8.dp
    val headerSpace = 4.dp
    // Clip comes before background so the background is drawn with rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(contentSpace))
            .background(color)
            .then(if (readElements.value) Modifier.semantics(mergeDescendants = true) {
                // Merging the descendants makes the card a single focus stop that reads the
                // summary. In the other branch the children stay separate and the container keeps
                // only the custom actions, so both modes can be toggled back.
                contentDescription = summary
                this.customActions = customActions
            } else Modifier.semantics {
                this.customActions = customActions
            }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this inner column is padded. The image, which is placed outside it, spans the
        // card's full width.
        Column(
            modifier = Modifier.padding(contentSpace),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(contentSpace)
            ) {
                // The weight takes the width left over after the more-actions button, so that
                // button is never pushed off the card.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(headerSpace)
                ) {
                    // With fill = false the nickname uses only the width it needs, but it gives
                    // way to the badge, dot and time, and it is cut to one ellipsized line when
                    // space runs short.
                    Text(
                        text = uiNickname,
                        color = OctopusTheme.colorScheme.gray900,
                        style = OctopusTheme.typography.body2.semiBold,
                        softWrap = false,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .clickable(role = Role.Button, onClick = onProfileClick)
                    )
                    // Each admin tag adds a badge between the nickname and the dot. A null author
                    // or a null tag list adds nothing.
                    item.author?.tags?.forEach { tag ->
                        when (tag) {
                            Profile.Tag.ADMIN -> OctopusAdminBadge()
                        }
                    }
                    // This 2 dp circle is a visual separator between the author and the elapsed
                    // time.
                    Box(
                        modifier = Modifier
                            .size(2.dp)
                            .background(OctopusTheme.colorScheme.gray900, shape = CircleShape)
                    )
                    Text(
                        text = elapsedTime,
                        color = OctopusTheme.colorScheme.gray500,
                        style = OctopusTheme.typography.caption1
                    )
                }
                if (showMoreActions) {
                    OctopusIconButton(
                        colors = OctopusIconButtonDefaults.iconButtonColors(
                            contentColor = OctopusTheme.colorScheme.gray500
                        ),
                        icon = OctopusTheme.icons.moreActions(),
                        contentDescription = stringResource(R.string.accessibility_common_more),
                        modifier = Modifier.size(20.dp),
                        onClick = onMoreActionsClick
                    )
                }
            }
            // A moderated item shows the moderation notice and its reasons instead of the post
            // text, and no translation button is shown.
            when (val status = item.status) {
                is Status.Moderated -> {
                    Spacer(modifier = Modifier.height(headerSpace))
                    // The notice and the reasons are joined into a single text with a line break
                    // between them.
                    Text(
                        text = "${stringResource(R.string.post_list_moderated_post_main_text)}\n${status.reasons.uiText.asString()}",
                        color = OctopusTheme.colorScheme.gray900,
                        style = OctopusTheme.typography.body2,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                else -> {
                    // Empty text produces neither the spacer nor the text, so no stray gap is left
                    // above the image or the translation button.
                    postText
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            Spacer(modifier = Modifier.height(headerSpace))
                            // Keyed on the text and the flag, the shortening is recomputed only
                            // when either of them changes, not on every recomposition.
                            val textToDisplay = remember(it, ellipsize) {
                                if (ellipsize) {
                                    // The shortening is limited to 200 characters and 4 lines. The
                                    // helper decides how both limits are applied.
                                    it.getEllipsizedText(
                                        maxLength = 200,
                                        maxLines = 4
                                    )
                                } else {
                                    it
                                }
                            }
                            SelectionContainer {
                                Text(
                                    text = buildAnnotatedString(
                                        text = textToDisplay,
                                        ellipsis = if (ellipsize && textToDisplay != postText) {
                                            Ellipsis.More
                                        } else {
                                            null
                                        },
                                        linkify = !ellipsize
                                    ),
                                    color = OctopusTheme.colorScheme.gray900,
                                    style = OctopusTheme.typography.body2,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                        }
                    // The button appears only when a translation exists. Its showOriginal flag is
                    // true while the translation is shown, so it offers the way back to the
                    // original.
                    if (item.text.hasTranslation) {
                        OctopusTranslationButton(
                            showOriginal = showTranslation,
                            originalLanguage = item.text.original.language,
                            onClick = onToggleTranslationClick
                        )
                    }
                }
            }
        }
        // Moderated items never show their image. Published and Unknown items show the image
        // whenever one is present.
        when (item.status) {
            is Status.Moderated -> Unit
            is Status.Published,
            is Status.Unknown -> {
                item.image
                    ?.let {
                        Spacer(modifier = Modifier.height(contentSpace))
                        // The expression 4 / 5f promotes the integer to a float and gives an
                        // aspect ratio of 0.8, so a card 300 dp wide shows an image 375 dp tall.
                        OctopusImage(
                            media = it,
                            aspectRatio = 4 / 5f,
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(
                                    onImageClick?.let { Modifier.clickable(
                                        role = Role.Image,
                                        onClick = it
                                    ) } ?: Modifier
                                )
                        )
                    }
            }
        }
    }
}

/**
 * The preview uses a mock comment and a mock profile. It leaves ellipsize and onImageClick at
 * their defaults, so it shows the full text and an image that cannot be clicked.
 */
@Composable
@Preview
private fun OctopusItemCardPreview() {
    OctopusTheme {
        OctopusItemCard(
            item = MockComments.default,
            showTranslation = false,
            profile = MockCurrentUserProfiles.default,
            onProfileClick = {},
            showMoreActions = true,
            onMoreActionsClick = {},
            onToggleTranslationClick = {},
            onOpenDetailClick = {}
        )
    }
}
