/*
 * Supplies the top bar title, the top bar action and the body of another user's profile screen,
 * each drawn from the same ProfileSummaryViewModel.UiState. While the profile is null, each of the
 * three renders nothing or empty text, so they can be placed before loading finishes. Only the
 * action calls back into the view model, to open its menu sheet.
 */
package com.dalnoren.sdk.ui.profile.others.summary

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusIconButton
import com.dalnoren.sdk.ui.components.octopusEmptyItem
import com.dalnoren.sdk.ui.profile.posts.ProfilePostsList
import com.dalnoren.sdk.ui.semiBold

/** The viewed user's nickname in the top bar, fading in as the profile scrolls away. */
@Composable
internal fun ProfileSummaryTitle(
    alpha: Float,
    isScrolled: Boolean,
    state: ProfileSummaryViewModel.UiState,
) {
    // The caller drives alpha as the content scrolls. A null profile gives empty text rather than
    // removing the Text.
    Text(
        text = state.profile?.nickname.orEmpty(),
        modifier = Modifier.alpha(alpha),
        style = OctopusTheme.typography.title2.semiBold,
    )
}

/** Opens the profile's menu (report, block) when the current user can act on it. */
@Composable
internal fun ProfileSummaryActions(
    viewModel: ProfileSummaryViewModel,
    state: ProfileSummaryViewModel.UiState,
) {
    // When hasMoreActions is false, no button is drawn at all. The click only asks the view model
    // to show its menu sheet.
    if (state.hasMoreActions) {
        OctopusIconButton(
            icon = OctopusTheme.icons.moreActions(),
            onClick = { viewModel.showMenuSheet(true) },
            contentDescription = stringResource(R.string.accessibility_common_more),
        )
    }
}

/** The posts tab of another user's profile. */
@Composable
internal fun ProfileSummaryTabs(state: ProfileSummaryViewModel.UiState) {
    // Nothing is shown until both the profile and its posts feed id are present, and that id is
    // what ProfilePostsList receives. The empty-state icon has no content description because the
    // text beside it carries the message.
    state.profile?.postsFeeds?.id?.let { feedId ->
        ProfilePostsList(
            feedId = feedId,
            modifier = Modifier.fillMaxSize(),
            emptyPlaceHolder = {
                octopusEmptyItem(
                    iconContent = {
                        Icon(
                            painter = OctopusTheme.icons.content.post.emptyFeedInOtherUserProfile(),
                            contentDescription = null,
                        )
                    },
                    text = R.string.post_list_empty,
                )
            },
        )
    }
}
