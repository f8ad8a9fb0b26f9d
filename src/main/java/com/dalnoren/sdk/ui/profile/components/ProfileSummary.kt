/*
 * Lays out a profile summary in which only the header and the caller's content scroll, while the
 * powered-by footer stays fixed below them. ProfileSummary measures the height left above the
 * footer and hands it to ProfileSummaryContent. That function stacks the avatar, nickname, bio and
 * gamification block, then gives the caller's content a box of exactly that height.
 * ProfileGamification draws the level badge, the score text and a progress bar as one clickable
 * block. Two previews render the summary with mock data, one read-only and one editable.
 */
package com.dalnoren.sdk.ui.profile.components

import androidx.compose.foundation.verticalScroll
import java.util.Locale
import android.content.Context
import com.dalnoren.sdk.test.mock.MockCurrentUserProfiles
import com.dalnoren.sdk.test.mock.MockCommunityConfig
import com.dalnoren.sdk.test.mock.MockProfiles
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusGamificationBadge
import com.dalnoren.sdk.ui.components.OctopusPoweredBy
import com.dalnoren.sdk.ui.utils.getCurrentLocale

/**
 * Displays a Profile Summary.
 *
 * @param profile The profile object that contains the data to display.
 * @param config The configuration object.
 * @param onAvatarClick Triggered when the profile avatar is clicked.
 * @param onShowGamificationSheet Triggered when the button to show the gamification sheet is clicked.
 * @param modifier The Modifier to be applied to the profile summary.
 * @param state The scroll state of the profile summary.
 * @param editable Whether the profile should be displayed in an edition context or not. It is `false` by default.
 * @param onEditClick Invoked with the `ProfileField` to edit when a field edition is requested.
 * @param content The content of the Profile Summary.
 */
@Composable
public fun ProfileSummary(
    profile: Profile,
    config: CommunityConfig?,
    onAvatarClick: () -> Unit,
    onShowGamificationSheet: () -> Unit,
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    editable: Boolean = false,
    onEditClick: (ProfileField) -> Unit = {},
    content: @Composable () -> Unit,
) {
    OctopusContent {
        // Context and locale are read once from the composition locals here and passed down as
        // plain parameters.
        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        val locale = configuration.getCurrentLocale()
        Column(
            modifier = modifier,
        ) {
            // The weight(1f) gives this box the height left after the footer is measured, and its
            // maxHeight becomes contentHeight. For example, a 800dp column with a 40dp footer
            // gives 760dp, which is the visible scroll area rather than the whole screen.
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth().weight(1f),
            ) {
                // The gamification-sheet callback is passed on under the name onShowBadge, and the
                // measured maxHeight is passed as contentHeight.
                ProfileSummaryContent(
                    scrollState = state,
                    profile = profile,
                    config = config,
                    locale = locale,
                    editable = editable,
                    onAvatarClick = onAvatarClick,
                    onEditClick = onEditClick,
                    onShowBadge = onShowGamificationSheet,
                    context = context,
                    contentHeight = maxHeight,
                    content = content,
                )
            }
            // It sits outside the scrolling box, so it stays visible while the summary scrolls; it
            // receives the config even when that is null.
            OctopusPoweredBy(config)
        }
    }
}

/**
 * Renders the profile's level badge, score progress text and progress bar from the community
 * gamification settings. Each of the three parts is drawn only when its getter returns a non-null
 * value.
 */
@Composable
private fun ProfileGamification(
    profile: Profile,
    gamification: CommunityConfig.Gamification,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column is one click target with the button role, so a tap anywhere in the block
    // opens the sheet.
    Column(
        modifier = modifier.clickable(
            onClick = onClick,
            role = Role.Button,
        ),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Inside this lambda the name gamification refers to the returned level, not the
            // config parameter. The badge is drawn only when that level has colors.
            gamification.getGamificationLevel(profile)?.let { gamification ->
                if (gamification.colors != null) {
                    OctopusGamificationBadge(gamification)
                }
            }
            // The spacer pushes the score label to the row's end, whether or not a badge precedes
            // it.
            Spacer(Modifier.weight(1f))
            // When no progress text is returned, the highlighted label with its info icon is left
            // out entirely.
            gamification.getGamificationScoreProgressText(profile)?.let {
                Row(
                    modifier = Modifier
                        .background(
                            color = OctopusTheme.colorScheme.primaryLow,
                            shape = RoundedCornerShape(2.dp),
                        )
                        .padding(vertical = 4.dp, horizontal = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = it,
                        style = OctopusTheme.typography.caption1.semiBold,
                        color = OctopusTheme.colorScheme.primary,
                    )
                    // The icon has no content description because the text beside it and the
                    // button role of the block carry the meaning.
                    Icon(
                        painter = OctopusTheme.icons.gamification.info(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = OctopusTheme.colorScheme.primary,
                    )
                }
            }
        }
        // The spacer is added only together with the bar, so a profile without progress leaves no
        // empty gap below the row.
        gamification.getGamificationScoreProgress(profile)?.let {
            Spacer(Modifier.height(8.dp))
            // Setting gapSize to 0 and passing an empty stop indicator draws a plain continuous
            // bar, without a gap or an end marker.
            LinearProgressIndicator(
                progress = { it },
                modifier = Modifier.fillMaxWidth().height(6.dp),
                color = OctopusTheme.colorScheme.primaryHigh,
                trackColor = OctopusTheme.colorScheme.primaryLow,
                gapSize = 0.dp,
                drawStopIndicator = {},
            )
        }
    }
}

/**
 * This preview shows another user's profile in read-only mode, with no edit icon and no clickable
 * fields.
 */
@Preview
@Composable
private fun ProfileSummaryPreview() {
    OctopusTheme {
        ProfileSummary(
            profile = MockProfiles.default,
            config = MockCommunityConfig.default,
            onAvatarClick = {},
            onShowGamificationSheet = {},
        ) {
            Text(
                text = "Content",
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
        }
    }
}

/**
 * This preview shows the current user's profile in edit mode, with the picture edit icon and a
 * clickable nickname and bio.
 */
@Preview
@Composable
private fun CurrentProfileSummaryPreview() {
    OctopusTheme {
        ProfileSummary(
            profile = MockCurrentUserProfiles.default,
            config = MockCommunityConfig.default,
            onAvatarClick = {},
            onShowGamificationSheet = {},
            editable = true,
        ) {
            Text(
                text = "Content",
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            )
        }
    }
}

/**
 * The scrollable part of a profile summary: avatar, nickname, bio and gamification, then the
 * caller's content. In an edition context the avatar carries an edit action and the bio opens its
 * edition.
 */
@Composable
private fun ProfileSummaryContent(
    scrollState: ScrollState,
    profile: Profile,
    config: CommunityConfig?,
    locale: Locale,
    editable: Boolean,
    onAvatarClick: () -> Unit,
    onEditClick: (ProfileField) -> Unit,
    onShowBadge: () -> Unit,
    context: Context,
    contentHeight: Dp,
    content: @Composable () -> Unit,
) {
    // Header and content scroll together with the caller's state, so the header scrolls out of
    // view before the content reaches the top.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Tapping the avatar and tapping its action icon both call onAvatarClick. The edit
            // icon is shown only when editable is true.
            ProfileAvatar(
                profile = profile,
                actionIcon = if (editable) OctopusTheme.icons.profile.editPicture() else null,
                onClick = onAvatarClick,
                onActionClick = onAvatarClick,
                modifier = Modifier.size(72.dp),
            )
            // The nickname is clickable only in edit mode, where a tap requests edition of
            // ProfileField.NICKNAME.
            Text(
                text = profile.nickname,
                modifier = if (editable) Modifier.clickable { onEditClick(ProfileField.NICKNAME) } else Modifier,
                style = OctopusTheme.typography.title1.semiBold,
                color = OctopusTheme.colorScheme.gray900,
            )
            // A null or blank bio renders nothing, so a profile without a bio also has no bio line
            // to tap in edit mode.
            profile.bio?.takeIf { it.isNotBlank() }?.let { bio ->
                Text(
                    text = bio,
                    modifier = if (editable) Modifier.clickable { onEditClick(ProfileField.BIO) } else Modifier,
                    style = OctopusTheme.typography.body2,
                    color = OctopusTheme.colorScheme.gray700,
                )
            }
            // The gamification block appears only when both the config and its gamification
            // settings are non-null.
            config?.gamification?.let { gamification ->
                ProfileGamification(profile = profile, gamification = gamification, onClick = onShowBadge)
            }
        }
        // The content (tabs of lists that scroll on their own) gets the height of the visible area:
        // in the scrolling column its height would be unbounded.
        Box(modifier = Modifier.fillMaxWidth().height(contentHeight)) {
            // The content is laid out inside the fixed-height box, so its own scrolling lists get
            // a bounded height.
            content()
        }
    }
}

