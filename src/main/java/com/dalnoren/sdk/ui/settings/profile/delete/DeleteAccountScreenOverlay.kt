/*
 * Builds the delete-account overlay drawn inside a Box: a scrollable area with a warning, a
 * farewell text and a list of reasons, above a fixed footer with the snackbar host, powered-by
 * line and continue button. DeleteAccountViewModel's state drives reason selection, button
 * enablement, loading and both dialogs. The screen view model's state only supplies
 * communityConfig to the footer. Every callback the overlay wires up goes to
 * DeleteAccountViewModel: rows call selectReason, continue calls showConfirmDelete(true), and the
 * confirmation dialog calls deleteProfile or showConfirmDelete(false). The dialogs are emitted
 * after the outer column, so they are not part of its layout.
 */
package com.dalnoren.sdk.ui.settings.profile.delete

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import com.dalnoren.sdk.domain.model.DeleteProfileReason
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.components.OctopusAlertDialog
import com.dalnoren.sdk.ui.components.OctopusButton
import com.dalnoren.sdk.ui.components.OctopusConfirmAlertDialog
import com.dalnoren.sdk.ui.components.OctopusPoweredBy

@Composable
internal fun BoxScope.DeleteAccountScreenOverlay(screenViewModel: OctopusScreenViewModel) {
    val context = LocalContext.current
    // koinViewModel returns the same instance for the current ViewModelStoreOwner across
    // recompositions, so the selected reason and deletion progress are not lost when this
    // composable runs again.
    val deleteAccountViewModel = koinViewModel<DeleteAccountViewModel>()
    // Reading through the delegate makes every use of deleteAccountState below recompose when the
    // flow emits. Collection pauses while the lifecycle is below STARTED.
    val deleteAccountState by deleteAccountViewModel.state.collectAsStateWithLifecycle()
    val baseState by screenViewModel.state.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1F) gives this column all the height the footer leaves, which keeps the footer
        // pinned at the bottom. verticalScroll comes before padding, so the 16dp inset scrolls
        // with the content instead of staying fixed.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = OctopusTheme.icons.settings.deleteAccountWarning(),
                    contentDescription = "Warning",
                    modifier = Modifier.size(20.dp),
                    tint = OctopusTheme.colorScheme.alert
                )
                // weight(1F) lets the long warning text wrap within the width left after the 20dp
                // icon and 8dp gap, instead of pushing the icon aside.
                Text(
                    text = stringResource(R.string.settings_profile_delete_account_main_text),
                    modifier = Modifier.weight(1F),
                    style = OctopusTheme.typography.body2.medium,
                    color = OctopusTheme.colorScheme.alert
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.settings_profile_delete_account_farewell),
                modifier = Modifier.fillMaxWidth(),
                style = OctopusTheme.typography.body2.medium,
                color = OctopusTheme.colorScheme.gray900
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The border is applied before the padding, so it surrounds the padded area. Only top
            // padding is added because each row already gets 12dp around its radio icon, or the
            // RadioButton's own touch area.
            Column(
                modifier = Modifier
                    .border(1.dp, OctopusTheme.colorScheme.gray200, RoundedCornerShape(16.dp))
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The list order is the display order, and each reason appears once. A row shows
                // as selected when its reason equals selectedReason, so at most one row is marked
                // at a time. Both the row click and the Material RadioButton call selectReason
                // with the same reason. Keying remember on the view model and the reason gives
                // each row a stable lambda, so recompositions don't hand clickable a new instance.
                listOf(
                    DeleteProfileReason.NoMoreInterested to R.string.settings_profile_delete_account_reason_no_more_interested,
                    DeleteProfileReason.MissingKeyFeatures to R.string.settings_profile_delete_account_reason_missing_key_features,
                    DeleteProfileReason.TechnicalIssues to R.string.settings_profile_delete_account_reason_technical_issues,
                    DeleteProfileReason.ConfidentialityWorrying to R.string.settings_profile_delete_account_reason_confidentiality_worrying,
                    DeleteProfileReason.CommunityQuality to R.string.settings_profile_delete_account_reason_community_quality,
                    DeleteProfileReason.ReducingSnTime to R.string.settings_profile_delete_account_reason_reducing_sn_time,
                    DeleteProfileReason.Other to R.string.settings_profile_delete_account_reason_other,
                ).forEach { (reason, labelId) ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = remember(deleteAccountViewModel, reason) {
                                { deleteAccountViewModel.selectReason(reason) }
                            }),
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Themed radio icons when provided, otherwise the Material radio button
                        OctopusTheme.icons.radio?.let { radioIcons ->
                            Icon(
                                painter = if (deleteAccountState.selectedReason == reason) radioIcons.on() else radioIcons.off(),
                                contentDescription = null,
                                modifier = Modifier.padding(12.dp).size(24.dp)
                            )
                        } ?: RadioButton(
                            selected = deleteAccountState.selectedReason == reason,
                            onClick = remember(deleteAccountViewModel, reason) {
                                { deleteAccountViewModel.selectReason(reason) }
                            }
                        )
                        // Label resources come from the pair, so adding a reason means adding both
                        // the enum value and its string here.
                        Text(
                            text = stringResource(labelId),
                            color = OctopusTheme.colorScheme.gray900,
                            style = OctopusTheme.typography.body2
                        )
                    }
                }
            }
        }
        // Placed between the scroll area and the footer, so snackbar messages appear just above
        // the continue button rather than over the reason list.
        OctopusSnackbarHost(screenViewModel)
        Column(
            modifier = Modifier.fillMaxWidth().background(OctopusTheme.colorScheme.background)
                .padding(16.dp, 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // communityConfig is read from the screen view model's state, not from the delete
            // state.
            OctopusPoweredBy(baseState.communityConfig)
            // Continue only opens the confirmation dialog; deletion starts from that dialog. The
            // button stays disabled until canDelete allows it and shows a spinner while
            // isDeleting, so it reflects an in-flight deletion even while the dialog is open.
            OctopusButton(
                text = stringResource(R.string.common_continue),
                onClick = remember(deleteAccountViewModel) { { deleteAccountViewModel.showConfirmDelete(true) } },
                modifier = Modifier.fillMaxWidth(),
                enabled = deleteAccountState.canDelete,
                loading = deleteAccountState.isDeleting
            )
        }
    }
    // The dialog stays up for as long as showConfirmDelete is true, including during deletion. A
    // null deleteError shows no message. Otherwise asString() resolves the error text during
    // composition. The remembered method reference keeps onConfirm stable across recompositions.
    if (deleteAccountState.showConfirmDelete) {
        OctopusConfirmAlertDialog(
            title = stringResource(R.string.settings_profile_delete_account_confirmation_title),
            text = stringResource(R.string.settings_profile_delete_account_confirmation_message),
            confirmButtonText = stringResource(R.string.settings_profile_delete_account_confirmation_delete),
            dismissButtonText = stringResource(R.string.common_cancel),
            isLoading = deleteAccountState.isDeleting,
            error = deleteAccountState.deleteError?.asString(),
            onConfirm = remember(deleteAccountViewModel) { deleteAccountViewModel::deleteProfile },
            onDismiss = remember(deleteAccountViewModel) { { deleteAccountViewModel.showConfirmDelete(false) } }
        )
    }
    // Shown once the account is deleted. Its button and a dismissal both leave the profile screens.
    if (deleteAccountState.showDeletedConfirmation) {
        // Only a title and onDismiss are passed. Whatever the dialog shows as its button ends up
        // in dismissDeletedConfirmation, as the dismissal does.
        OctopusAlertDialog(
            title = {
                Text(text = stringResource(R.string.settings_profile_delete_account_deleted_confirmation))
            },
            onDismiss = remember(deleteAccountViewModel) { deleteAccountViewModel::dismissDeletedConfirmation }
        )
    }
}
