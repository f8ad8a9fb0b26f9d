/*
 * Shows a modal bottom sheet listing how many points each community action earns, using the
 * gamification settings in the community config. The sheet opens fully expanded and holds one
 * vertically scrolling column with a title row and icon, a list of action rows, and a powered-by
 * footer. Actions appear in a fixed order, and an action is left out when it has no configured
 * points.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.gamification

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.components.OctopusModalBottomSheet
import com.dalnoren.sdk.ui.components.OctopusPoweredBy

/**
 * The caller must only open this sheet when communityConfig.gamification is set. If it is null,
 * the non-null assertion inside the sheet content throws as soon as that content is composed.
 * onDismissRequest is passed unchanged to the sheet.
 */
@Composable
fun OctopusGamificationSheet(
    communityConfig: CommunityConfig,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Skipping the partially expanded state means the sheet opens straight to full height and
    // never rests at half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    OctopusModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        state = sheetState,
    ) {
        // The value is read inside the sheet content, so a null gamification fails only when the
        // content is composed, not when the sheet state is created.
        val gamification = communityConfig.gamification!!
        // The vertical scroll keeps every row and the footer reachable when the list is taller
        // than the screen, such as on small devices or with large fonts.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight gives the title all the width the fixed 44dp icon and the 16dp spacer
                // don't use, so a long title wraps instead of pushing the icon off the row.
                Text(
                    text = stringResource(R.string.gamification_sheet_title),
                    modifier = Modifier.weight(1f),
                    color = OctopusTheme.colorScheme.gray900,
                    style = OctopusTheme.typography.title2.semiBold,
                )

                Spacer(Modifier.width(16.dp))

                Icon(
                    painter = OctopusTheme.icons.gamification.rulesHeader(),
                    contentDescription = "Gamification",
                    modifier = Modifier.size(44.dp),
                    tint = OctopusTheme.colorScheme.gray900,
                )
            }

            Spacer(Modifier.height(32.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // The order of these pairs is the display order. An action left out of this list
                // is never shown, even if it has points configured.
                listOf(
                    R.string.gamification_sheet_reaction to Gamification.Action.REACTION,
                    R.string.gamification_sheet_vote to Gamification.Action.VOTE,
                    R.string.gamification_sheet_post to Gamification.Action.POST,
                    R.string.gamification_sheet_comment to Gamification.Action.COMMENT,
                    R.string.gamification_sheet_post_commented to Gamification.Action.POST_COMMENTED,
                    R.string.gamification_sheet_daily_session to Gamification.Action.DAILY_SESSION,
                    R.string.gamification_sheet_profile_completed to Gamification.Action.PROFILE_COMPLETED,
                ).forEach { (labelRes, action) ->
                    val amount = gamification.getPoints(action)
                    // Actions without configured points are not listed
                    if (amount != null) {
                        // The label takes the remaining width, so every points value lines up at
                        // the row's end.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = stringResource(labelRes),
                                modifier = Modifier.weight(1f),
                                color = OctopusTheme.colorScheme.gray900,
                                style = OctopusTheme.typography.body2.medium,
                            )
                            Spacer(Modifier.width(8.dp))
                            // The amount is shown with a plus sign in front of getShortText's
                            // output, so it reads as points gained.
                            Text(
                                text = "+${amount.getShortText()}",
                                color = OctopusTheme.colorScheme.gray900,
                                style = OctopusTheme.typography.body2.semiBold,
                            )
                        }
                    }
                }
            }

            Spacer(Modifier.height(32.dp))

            // The footer gets the whole config, not just the gamification part.
            OctopusPoweredBy(communityConfig)
        }
    }
}

@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO, name = "GamificationSheet Light")
@Preview(uiMode = UI_MODE_NIGHT_YES, name = "GamificationSheet Dark")
private fun OctopusGamificationSheetPreview() {
    OctopusTheme {
    }
}
