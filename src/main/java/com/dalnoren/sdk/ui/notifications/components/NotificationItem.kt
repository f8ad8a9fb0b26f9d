/*
 * Renders one notification as a clickable row, tinted when it is unread. The left slot holds
 * nothing, one avatar or two overlapping avatars, depending on how many authors the notification
 * has. The right column shows the notification text as Markdown, with the elapsed time since its
 * update date below it. Tapping an avatar reports that author through onProfileClick, and tapping
 * the row calls onClick.
 */
package com.dalnoren.sdk.ui.notifications.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.material3.RichText
import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.lineHeight125
import com.dalnoren.sdk.ui.profile.components.ProfileAvatar
import com.dalnoren.sdk.ui.utils.getElapsedTime

@Composable
internal fun NotificationItem(
    notification: Notification,
    onProfileClick: (Author) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // isRead is a Boolean, so the else branch covers only true: read rows are transparent and
    // unread ones get primaryLow.
    val backgroundColor = when (notification.isRead) {
        false -> {
            OctopusTheme.colorScheme.primaryLow
        }

        else -> {
            Color.Transparent
        }
    }
    // Background and clickable come before padding, so the tint and the touch area cover the
    // padded 16dp by 8dp margins as well.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .clickable(
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With zero authors the Row has a single child, so spacedBy adds no 16dp gap and the
            // text starts at the left padding.
            when (notification.authors.size) {
                0 -> {

                }

                1 -> {
                    // Index 0 is safe here because this branch only runs when the size is exactly
                    // 1.
                    ProfileAvatar(
                        profile = notification.authors[0],
                        modifier = Modifier.size(48.dp),
                        onClick = {
                            onProfileClick(notification.authors[0])
                        }
                    )
                }

                else -> {
                    // Two smaller avatars overlapping diagonally inside the 48dp slot
                    Box(modifier = Modifier.size(48.dp), contentAlignment = Alignment.TopStart) {
                        // Two 32dp avatars at opposite corners of the 48dp box overlap by 32 + 32
                        // - 48 = 16dp on each axis; with three or more authors only the first two
                        // are drawn.
                        ProfileAvatar(
                            profile = notification.authors[0],
                            modifier = Modifier
                                .size(32.dp)
                                .align(Alignment.TopStart),
                            onClick = {
                                onProfileClick(notification.authors[0])
                            }
                        )
                        ProfileAvatar(
                            profile = notification.authors[1],
                            modifier = Modifier
                                .size(32.dp)
                                .align(Alignment.BottomEnd),
                            onClick = {
                                onProfileClick(notification.authors[1])
                            }
                        )
                    }
                }
            }
            // weight(1f) gives the text the width left after the 48dp avatar slot and the 16dp
            // gap; at 360dp wide that is 360 - 32 - 64 = 264dp.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The provided style sets body2 with 125% line height in gray900 as the base text
                // style for the rendered Markdown.
                ProvideTextStyle(
                    value = OctopusTheme.typography.body2.lineHeight125
                        .copy(color = OctopusTheme.colorScheme.gray900)
                ) {
                    RichText(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Markdown(content = notification.text)
                    }
                }

                // The relative time uses the update date, not any creation date, in smaller
                // gray500 caption text.
                Text(
                    text = notification.updateDate.getElapsedTime(),
                    color = OctopusTheme.colorScheme.gray500,
                    style = OctopusTheme.typography.caption1,
                )
            }


        }
    }

}

@Preview(showBackground = true, widthDp = 360)
@Composable
private fun NotificationItemPreview() {
    OctopusTheme {

    }
}
