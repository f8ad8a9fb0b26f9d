/*
 * Renders an attribution row chosen by the community config's powered-by setting: a logo image
 * loaded from a URL and picked by light or dark theme, a bundled caption followed by a tinted
 * logo, or nothing at all. Visible variants sit inside a tooltip and share one merged
 * accessibility description, while their logo image or icon is hidden from accessibility services.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium

@Composable
fun OctopusPoweredBy(
    config: CommunityConfig?,
    modifier: Modifier = Modifier,
) {
    // A null config, or one without a setting, falls back to Default, so the bundled caption and
    // logo still appear.
    val value = config?.poweredByOctopus ?: CommunityConfig.PoweredByOctopus.Default
    when (value) {
        CommunityConfig.PoweredByOctopus.Default,
        is CommunityConfig.PoweredByOctopus.Custom,
        -> {
            OctopusTooltip(text = "www.vendor.example") {
                // Resolved here because stringResource is composable and cannot be called inside
                // the non-composable semantics lambda below.
                val poweredByText = stringResource(R.string.accessibility_common_powered_by)
                // mergeDescendants makes the whole row a single accessibility node whose
                // description is the resolved string.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                    modifier =
                        modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp)
                            .semantics(mergeDescendants = true) { contentDescription = poweredByText },
                ) {
                    // Checked again because the outer branch joins Default and Custom, and this
                    // check smart-casts value so the Custom logo URLs can be read.
                    if (value is CommunityConfig.PoweredByOctopus.Custom) {
                        val logoUrl =
                            if (isSystemInDarkTheme()) {
                                value.darkLogoUrl
                            } else {
                                value.lightLogoUrl
                            }
                        // Only the height is fixed at 24dp, so the width comes from the loaded
                        // image.
                        OctopusImage(
                            data = logoUrl,
                            modifier = Modifier.height(24.dp).semantics { hideFromAccessibility() },
                            contentDescription = null,
                            crossFade = false,
                        )
                    } else if (value is CommunityConfig.PoweredByOctopus.Default) {
                        Text(
                            text = stringResource(R.string.common_powered_by),
                            color = OctopusTheme.colorScheme.gray500,
                            style = OctopusTheme.typography.caption1.medium,
                        )

                        // Keeps a 4dp gap between the caption and the logo.
                        Spacer(Modifier.width(4.dp))

                        // Tinted with the same gray500 as the caption and sized to a fixed 70 by
                        // 24dp, whatever the drawable's own bounds.
                        Icon(
                            painter = painterResource(R.drawable.ic_octopus_logo),
                            contentDescription = null,
                            modifier =
                                Modifier
                                    .size(width = 70.dp, height = 24.dp)
                                    .semantics { hideFromAccessibility() },
                            tint = OctopusTheme.colorScheme.gray500,
                        )
                    }
                }
            }
        }

        // Hidden emits no composable, so the modifier is unused and nothing takes up space.
        CommunityConfig.PoweredByOctopus.Hidden -> {}
    }
}

@Preview
@Composable
private fun OctopusPoweredByPreview() {
    OctopusTheme {
    }
}
