/*
 * Renders a report screen: an intro text, a bordered list of reasons that can each be selected, a
 * snackbar area and a continue button. Everything shown comes from ReportViewModel's state, and
 * user actions go back to that view model. Tapping a row or its checkbox calls
 * toggleSelectedReason, and the button calls send. Whether the button is enabled or shows loading
 * is read from canSend and isSending, so the view model alone decides when sending is possible.
 */
package com.dalnoren.sdk.ui.report.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.common.uiText
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.OctopusButton
import com.dalnoren.sdk.ui.components.OctopusContent

/**
 * The caller supplies mainText, which is shown exactly as given above the reasons, and
 * screenViewModel is used here only by the snackbar host.
 */
@Composable
internal fun ReportContent(
    controller: NavHostController,
    screenViewModel: OctopusScreenViewModel,
    viewModel: ReportViewModel,
    mainText: String,
    modifier: Modifier = Modifier
) = OctopusContent {

    // Collection follows the lifecycle, so state updates stop arriving while the screen is below
    // the started state, and each new state recomposes the whole body.
    val state by viewModel.state.collectAsStateWithLifecycle()
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this box all the height the button column leaves free, which keeps the
        // button pinned at the bottom however long the list is.
        Box(modifier = Modifier.weight(1f)) {
            // Without verticalScroll, a long list of reasons would be clipped inside the weighted
            // box instead of scrolling.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = mainText,
                    modifier = Modifier.fillMaxWidth(),
                    color = OctopusTheme.colorScheme.gray900,
                    style = OctopusTheme.typography.body2.medium
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The border is applied before the padding, so the 8dp top inset falls inside the
                // rounded frame, and spacedBy puts 8dp between the reason rows.
                Column(
                    modifier = Modifier
                        .border(1.dp, OctopusTheme.colorScheme.gray300, RoundedCornerShape(16.dp))
                        .padding(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows follow the order of state.reasons and a row counts as checked when
                    // selectedReasons contains its reason; an empty list leaves only the bordered
                    // frame.
                    state.reasons.forEach { reason ->

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.toggleSelectedReason(reason) },
                            horizontalArrangement = Arrangement.spacedBy(0.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Themed checkbox icons when provided, otherwise the Material checkbox
                            OctopusTheme.icons.checkbox?.let { checkboxIcons ->
                                Icon(
                                    painter = if (state.selectedReasons.contains(reason)) checkboxIcons.on() else checkboxIcons.off(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(12.dp)
                                        .size(24.dp)
                                )
                            } ?: Checkbox(
                                checked = state.selectedReasons.contains(reason),
                                onCheckedChange = { viewModel.toggleSelectedReason(reason) }
                            )

                            // The label text is read through uiText, so it is resolved during
                            // composition.
                            Text(
                                text = reason.uiText.asString(),
                                color = OctopusTheme.colorScheme.gray900,
                                style = OctopusTheme.typography.body2
                            )
                        }
                    }

                }

                // This spacer leaves 16dp of scrollable space below the bordered list.
                Spacer(modifier = Modifier.height(16.dp))

            }

            // The host is drawn after the scroll column inside the same box, so snackbars appear
            // over the bottom of the list rather than over the button.
            OctopusSnackbarHost(screenViewModel, Modifier.align(Alignment.BottomCenter))
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val continueText = stringResource(id = R.string.common_continue)
            // The button is disabled whenever canSend is false, and it shows loading while
            // isSending is true.
            OctopusButton(
                text = continueText,
                onClick = viewModel::send,
                modifier = Modifier.fillMaxWidth(),
                enabled = state.canSend,
                loading = state.isSending
            )
        }
    }
}
