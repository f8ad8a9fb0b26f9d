/*
 * Shows a bottom menu sheet of moderation actions (report and block) for another user's profile,
 * plus a confirmation dialog for blocking. The composable gets its view model from Koin, pushes
 * the profile argument into it, and rebuilds the menu from the collected state on each
 * recomposition. Blocking takes two steps: the menu item raises a confirm flag, and the dialog's
 * confirm button runs the block while its dismiss button clears the flag.
 */
package com.dalnoren.sdk.ui.profile.others.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.MenuItem
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusMenuSheet
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun ProfileMenuSheet(
    profile: Profile?,
    onDismiss: () -> Unit,
    onBlocked: () -> Unit,
    modifier: Modifier = Modifier
) {
    OctopusContent {
        val viewModel = koinViewModel<ProfileMenuSheetViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()

        // Keyed on profile, so setProfile runs on first composition and again only when a
        // different profile is passed, not on every recomposition.
        LaunchedEffect(profile) {
            viewModel.setProfile(profile)
        }

        val menuItems = buildList {
            // Items are built only once the view model's state holds a profile, and each item
            // appears only if its matching capability flag is set.
            state.profile?.let {
                if (state.canReport) {
                    val painter = OctopusTheme.icons.profile.report()
                    val title = stringResource(R.string.moderation_profile_button)

                    add(
                        MenuItem(
                            title = title,
                            onClick = {
                                onDismiss()
                                viewModel.reportUser()
                            },
                            icon = painter,
                            isDestructive = true
                        )
                    )
                }
                if (state.canBlock) {
                    val painter = OctopusTheme.icons.profile.blockUser()
                    val title = stringResource(R.string.block_profile_button)

                    add(
                        MenuItem(
                            title = title,
                            onClick = {
                                viewModel.showConfirmBlock()
                            },
                            icon = painter,
                            isDestructive = true,
                        )
                    )
                }
            }
        }

        // With no profile in state or neither flag set, the list is empty and no sheet is drawn.
        if (menuItems.isNotEmpty()) {
            OctopusMenuSheet(onDismiss = onDismiss, menuItems = menuItems, modifier = modifier)
        }

        if (state.showConfirmBlock) {
            val title = stringResource(R.string.block_profile_alert_title)
            val message = stringResource(R.string.block_profile_alert_message)
            val confirm = stringResource(R.string.common_continue)
            val cancel = stringResource(R.string.common_cancel)
            val isProcessing = state.isBlocking
            // A null blockError leaves the dialog without error text.
            val error = state.blockError?.asString()

            OctopusConfirmAlertDialog(
                text = message,
                confirmButtonText = confirm,
                dismissButtonText = cancel,
                onConfirm = { viewModel.blockProfile(onBlocked) },
                onDismiss = { viewModel.showConfirmBlock(false) },
                title = title,
                error = error,
                isLoading = isProcessing,
            )
        }
    }
}

@Preview
@Composable
private fun ProfileMenuSheetPreview() {
    OctopusTheme {
        ProfileMenuSheet(
            profile = null,
            onDismiss = {},
            onBlocked = {}
        )
    }
}
