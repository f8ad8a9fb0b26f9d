/*
 * Draws pill-shaped badges in Compose. OctopusBadge is the base: it builds one modifier chain that
 * clips to an 80dp rounded shape, fills it with the selected or unselected container color, adds
 * click handling only when a handler is given, and pads the text. OctopusSmallBadge and
 * OctopusAdminBadge call it with smaller type and padding, and the admin variant adds a gray
 * outline on a transparent fill. The gamification badge and icon pick a level's light or dark
 * colors from the system theme and draw nothing when those colors are null. Previews at the end
 * render each variant.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.utils.toColor

/**
 * A reusable badge/tag component following the OctopusSdk design system.
 *
 * @param text The text content of the badge
 * @param modifier Optional modifier for the badge
 * @param selected Whether the badge uses its selected colors
 * @param colors Custom colors for the badge
 * @param style Text style of the badge
 * @param contentPadding Padding around the text
 * @param onClick Optional click handler (if provided, badge becomes clickable)
 */

@Composable
fun OctopusBadge(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    colors: OctopusBadgeColors = OctopusBadgeDefaults.badgeColors(),
    style: TextStyle = OctopusTheme.typography.body2.semiBold,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 7.dp),
    onClick: (() -> Unit)? = null
) {
    // Order matters here. The minimum interactive size is added only for clickable badges and
    // comes first, so the clip and background act on the badge itself rather than on the enlarged
    // area. Padding comes last, so the container color also fills the padded space around the
    // text.
    val baseModifier = modifier
        .then(if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier)
        .clip(RoundedCornerShape(80.dp))
        .background(if (selected) colors.selectedContainerColor else colors.containerColor)
        .then(
            if (onClick != null) {
                // Placed after clip and background, so the click feedback stays inside the rounded
                // shape and the whole padded pill responds to taps. Role.Button lets accessibility
                // services announce it as a button.
                Modifier.clickable(onClick = onClick, role = Role.Button)
            } else {
                Modifier
            }
        )
        .padding(contentPadding)

    // TopStart keeps the text at the leading edge if a caller's modifier makes the badge larger
    // than its text.
    Box(
        modifier = baseModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The text color follows the same selected flag as the background, so both always switch
        // together.
        Text(
            text = text,
            color = if (selected) colors.selectedContentColor else colors.contentColor,
            style = style
        )
    }
}

/**
 * A compact variant that fixes the caption1 style and 8dp by 2dp padding. Callers can still set
 * colors, selection and click, but cannot override the style or the padding.
 */
@Composable
fun OctopusSmallBadge(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    colors: OctopusBadgeColors = OctopusBadgeDefaults.badgeColors(),
    onClick: (() -> Unit)? = null
) {
    // This is pure delegation, so any change to the base modifier chain also changes the small
    // badge.
    OctopusBadge(
        text = text,
        modifier = modifier,
        selected = selected,
        colors = colors,
        style = OctopusTheme.typography.caption1.medium,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
        onClick = onClick
    )
}

/**
 * A fixed "admin" label taken from string resources. It has no click handler or selected state, so
 * it never gets the minimum touch size.
 */
@Composable
fun OctopusAdminBadge(
    modifier: Modifier = Modifier
) {
    // The border is added to the caller's modifier before OctopusBadge applies its own clip. It
    // uses the same 80dp shape so the outline matches the pill. With a transparent container, only
    // the gray300 outline and the gray900 text are visible.
    OctopusBadge(
        text = stringResource(R.string.profile_tag_admin),
        modifier = modifier.border(
            width = 1.dp,
            color = OctopusTheme.colorScheme.gray300,
            shape = RoundedCornerShape(80.dp)
        ),
        colors = OctopusBadgeDefaults.badgeColors(
            containerColor = Color.Transparent,
            contentColor = OctopusTheme.colorScheme.gray900
        ),
        style = OctopusTheme.typography.caption2.medium,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp)
    )
}

@Composable
fun OctopusGamificationBadge(
    level: CommunityConfig.Gamification.Level,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The light or dark choice follows the system setting, not any OctopusTheme flag. If the level
    // has no colors, the early return leaves this composable empty, with no layout space and no
    // click target.
    val colors = level.colors?.let {
        if (isSystemInDarkTheme()) it.dark else it.light
    } ?: return

    // Both colors are hex strings turned into Compose colors, for example "#FFFFFF" for white
    // text.
    val backgroundColor = colors.background.toColor()
    val textColor = colors.text.toColor()

    // Unlike OctopusBadge, this chain adds no minimum touch size, no button role and no padding.
    // The spacing comes only from the Text's own padding. The clickable still sits after the clip,
    // so feedback stays rounded.
    val baseModifier = modifier
        .clip(RoundedCornerShape(80.dp))
        .background(backgroundColor)
        .then(if (onClick != null) Modifier.clickable{onClick() } else Modifier)

    Row(
        modifier = baseModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null name gives an icon-only pill. The text has 8dp start padding and 0dp end padding,
        // so the icon sits right against the label.
        level.name?.let {
            Text(
                text = it,
                modifier = Modifier.padding(
                    start = 8.dp, end = 0.dp, top = 2.dp, bottom = 2.dp
                ),
                style = OctopusTheme.typography.caption1.medium,
                color = textColor,
            )
        }

        // The icon takes the text color, not the background color, so it stays readable on the
        // pill. Its description is null, which leaves the level name as the only thing
        // accessibility services read.
        Icon(
            painter = OctopusTheme.icons.gamification.badge(),
            contentDescription = null,
            tint = textColor,
            modifier = Modifier.size(19.dp)
        )
    }
}

/**
 * A gamification icon component for displaying the gamification badge icon.
 *
 * This composable displays an icon representing gamification levels
 * with dynamic coloring based on the current theme (light/dark mode).
 *
 * @param level The gamification level containing color information
 * @param modifier Optional modifier for the icon
 */
@Composable
fun OctopusGamificationIcon(
    level: CommunityConfig.Gamification.Level,
    modifier: Modifier = Modifier
) {
    // Here the icon is tinted with the level's background color and drawn without a pill, unlike
    // the badge, which tints with the text color. If colors are null, it returns early and emits
    // nothing.
    val backgroundColor = level.colors?.let {
        if (isSystemInDarkTheme()) it.dark.background else it.light.background
    } ?: return

    Icon(
        painter = OctopusTheme.icons.gamification.badge(),
        contentDescription = "Gamification Badge",
        tint = backgroundColor.toColor(),
        modifier = modifier
    )
}

/**
 * Shows the base badge with default colors in both states, and with the smaller caption2 type and
 * 8dp by 2dp padding used by the admin badge.
 */
@Preview(
    widthDp = 400,
    showBackground = true,
    apiLevel = 35
)
@Composable
private fun OctopusBadgePreview() {
    OctopusTheme {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Regular badge
            OctopusBadge("Default Badge")
            OctopusBadge("Selected Badge", selected = true)

            // Regular badge
            OctopusBadge(
                "Default Badge",
                colors = OctopusBadgeDefaults.badgeColors()
            )
            OctopusBadge(
                "Selected Badge",
                selected = true,
                colors = OctopusBadgeDefaults.badgeColors()
            )

            // Admin badge
            OctopusBadge(
                "Admin Badge",
                colors = OctopusBadgeDefaults.badgeColors(),
                style = OctopusTheme.typography.caption2.medium,
                contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 8.dp, vertical = 2.dp)
            )
            OctopusBadge(
                "Admin Badge",
                selected = true,
                colors = OctopusBadgeDefaults.badgeColors(),
                style = OctopusTheme.typography.caption2.medium,
                contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 8.dp, vertical = 2.dp)
            )
        }
    }
}

/**
 * Shows small badges in their unselected and selected states using the default colors.
 */
@Preview(
    widthDp = 400,
    showBackground = true,
    apiLevel = 35
)
@Composable
private fun OctopusSmallBadgePreview() {
    OctopusTheme {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Small badge
            OctopusSmallBadge("Small Badge")
            OctopusSmallBadge("Selected Badge", selected = true)

            // Admin small badge
            OctopusSmallBadge(
                "Admin Small",
                colors = OctopusBadgeDefaults.badgeColors()
            )
            OctopusSmallBadge(
                "Selected Small",
                selected = true,
                colors = OctopusBadgeDefaults.badgeColors()
            )

            // Small admin preset
            OctopusSmallBadge(
                "Admin (Preset)",
                colors = OctopusBadgeDefaults.badgeColors()
            )
        }
    }
}


/**
 * Renders the icon and the badge for a named level and for an unnamed level. The unnamed one shows
 * the icon-only pill.
 */
@Preview(
    widthDp = 360,
    showBackground = true,
    apiLevel = 35
)
@Composable
private fun OctopusGamificationPreview() {
    // One color set is shared by both levels, so any visual difference between them comes only
    // from the name.
    val octopusLevelColor = CommunityConfig.Gamification.Level.LevelColors(
        light = CommunityConfig.Gamification.Level.LevelColors.LevelColor(
            background = "##576964",
            text = "#FFFFFF"
        ),
        dark = CommunityConfig.Gamification.Level.LevelColors.LevelColor(
            background = "#3A403F",
            text = "#D3D3D3"
        )
    )
    OctopusTheme {
        val modifier = Modifier.fillMaxWidth().padding(16.dp)
        val level1 = CommunityConfig.Gamification.Level(1, "Octopus", colors = octopusLevelColor)
        // A null name exercises the branch in OctopusGamificationBadge that skips the Text.
        val level2 = CommunityConfig.Gamification.Level(2, null, colors = octopusLevelColor)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            OctopusGamificationIcon(level1)
            OctopusGamificationIcon(level2)
            OctopusGamificationBadge(level1)
            OctopusGamificationBadge(level2)
        }
    }
}
