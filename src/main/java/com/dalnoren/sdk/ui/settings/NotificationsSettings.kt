/*
 * Lays out the settings entries in a vertically scrolling column, reading visibility flags from
 * SettingsViewModel's state and sending every tap back to that same view model. The account entry
 * depends on state.octopusOwnedProfile and the logout entry on state.canLogout. The three legal
 * entries and about are always listed. Navigation goes either through navigateTo with an
 * OctopusDestination or through the view model's dedicated navigateTo methods for the legal pages.
 */
package com.dalnoren.sdk.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.ui.OctopusDestination
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusSettingsItem
import org.koin.compose.viewmodel.koinViewModel

/**
 * The community settings list: the account (when the community owns the profile), the legal
 * pages, about, and logout when the user may log out of the community.
 */
@Composable
internal fun NotificationsSettings(
    modifier: Modifier = Modifier,
    viewModel: SettingsViewModel = koinViewModel(),
) {
    // Collected with the lifecycle, so updates pause while the screen is below STARTED and resume
    // with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The column scrolls itself, so every entry stays reachable on a short screen whatever
    // modifier the caller passes.
    Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        if (state.octopusOwnedProfile) {
            OctopusSettingsItem(
                text = stringResource(R.string.settings_profile),
                onClick = { viewModel.navigateTo(OctopusDestination.ProfileSettings) },
                painter = OctopusTheme.icons.settings.account(),
            )
        }
        // The legal pages are wired by method reference, so the view model alone decides how each
        // one opens.
        OctopusSettingsItem(
            text = stringResource(R.string.settings_community_guidelines),
            onClick = viewModel::navigateToCommunityGuidelines,
        )
        OctopusSettingsItem(
            text = stringResource(R.string.settings_privacy_policy),
            onClick = viewModel::navigateToPrivacyPolicy,
        )
        OctopusSettingsItem(
            text = stringResource(R.string.settings_terms_of_use),
            onClick = viewModel::navigateToTermsOfUse,
        )
        OctopusSettingsItem(
            text = stringResource(R.string.settings_about),
            onClick = { viewModel.navigateTo(OctopusDestination.About) },
            painter = OctopusTheme.icons.settings.info(),
        )
        if (state.canLogout) {
            // Besides the tap, the logout row shows state.isEnabled as its checked flag and shows
            // its loading state while state.isLoggingOut is true.
            OctopusSettingsItem(
                text = stringResource(R.string.settings_logout_button),
                onClick = viewModel::logout,
                painter = OctopusTheme.icons.settings.logout(),
                checked = state.isEnabled,
                loading = state.isLoggingOut,
            )
        }
    }
}
