/*
 * Shows the account settings inside the shared OctopusContent, OctopusScaffold and
 * OctopusScreenContent wrappers. A view model from Koin provides both the email and the delete
 * action. The scaffold receives the view model, and its back arrow only calls navigateUp on the
 * NavHostController. The screen content gets the same controller and the scaffold's inner padding,
 * and the email text is redrawn whenever the collected state changes.
 */
package com.dalnoren.sdk.ui.settings.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusSettingsItem
import org.koin.compose.viewmodel.koinViewModel

/**
 * The account settings: the profile's email and the way to delete the account.
 */
@Composable
internal fun ProfileSettingsScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) = OctopusContent {
    // Obtained from Koin through the current ViewModelStoreOwner, so recompositions reuse the same
    // instance.
    val viewModel = koinViewModel<ProfileSettingsViewModel>()
    // Lifecycle-aware collection: the email only updates while the screen is at least STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    OctopusScaffold(
        viewModel = viewModel,
        title = stringResource(R.string.settings_profile),
        onBack = { navController.navigateUp() },
        modifier = modifier,
    ) { innerPadding ->
        OctopusScreenContent(navController = navController, modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            Column {
                // A small gray caption labels the email value below it. The value line has only
                // horizontal padding, so the two sit close together.
                Text(
                    text = stringResource(R.string.settings_profile_email),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = OctopusTheme.colorScheme.gray500,
                    style = OctopusTheme.typography.caption1,
                )
                Text(
                    text = state.email,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = OctopusTheme.colorScheme.gray900,
                    style = OctopusTheme.typography.body1,
                )
                // Tapping only navigates to the deletion screen; nothing is deleted from here. The
                // alert color marks the entry as destructive.
                OctopusSettingsItem(
                    text = stringResource(R.string.settings_profile_delete_account_open_screen),
                    onClick = viewModel::navigateToProfileDelete,
                    painter = OctopusTheme.icons.settings.deleteAccountWarning(),
                    color = OctopusTheme.colorScheme.alert,
                )
            }
        }
    }
}
