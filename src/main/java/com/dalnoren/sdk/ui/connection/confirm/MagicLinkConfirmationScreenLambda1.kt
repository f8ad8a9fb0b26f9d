/*
 * Renders the screen shown after a sign-in link has been emailed: a scrolling body with logo,
 * title, an explanation that emphasizes the address, a link to request again and any error, then a
 * footer pinned at the bottom with a hint, attribution and a refresh button. Two state flows drive
 * it: one from a view model resolved through Koin and one from the screen view model passed in.
 * Either one emitting triggers recomposition. User actions go back only as view model calls:
 * onResume on each resume, renewRequest from the link and refreshStatus(true) from the button.
 */
package com.dalnoren.sdk.ui.connection.confirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.OctopusButton
import com.dalnoren.sdk.ui.components.OctopusLinkedText
import com.dalnoren.sdk.ui.components.OctopusPoweredBy
import com.dalnoren.sdk.ui.components.TextLink

@Composable
internal fun BoxScope.MagicLinkConfirmationScreenContent(screenViewModel: OctopusScreenViewModel) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition gets
    // the same view model and its state survives redraws.
    val viewModel: MagicLinkConfirmViewModel = koinViewModel()
    // Collection pauses while the lifecycle is below its active state, so no updates are gathered
    // in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val screenState by screenViewModel.state.collectAsStateWithLifecycle()

    // Runs on every ON_RESUME, each time the screen comes back to the foreground, not only on
    // first composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onResume()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1F) gives this scrolling body whatever height the footer leaves, so the button
        // stays visible while long text scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo is optional; when it is null the 32dp spacer below is still drawn, so the
            // title keeps its offset.
            OctopusTheme.images.logo?.let { logo ->
                Image(
                    painter = logo(),
                    contentDescription = null,
                    modifier = Modifier
                        .height(48.dp)
                        .semantics { hideFromAccessibility() },
                    contentScale = ContentScale.FillHeight
                )
            }
            Spacer(Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.connection_magic_link_sent_title),
                modifier = Modifier.fillMaxWidth(),
                color = OctopusTheme.colorScheme.gray900,
                textAlign = TextAlign.Center,
                style = OctopusTheme.typography.title2.semiBold
            )
            Spacer(Modifier.height(8.dp))

            val fullMessage = stringResource(
                R.string.connection_magic_link_sent_explanation_email, state.email
            )
            val emailStart = fullMessage.indexOf(state.email)
            val styledMessage = buildAnnotatedString {
                when (emailStart) {
                    -1 -> {
                        append(fullMessage)
                    }

                    else -> {
                        append(fullMessage.substring(0, emailStart))
                        withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                            append(state.email)
                        }
                        append(fullMessage.substring(emailStart + state.email.length))
                    }
                }
            }
            Text(
                text = styledMessage,
                modifier = Modifier.fillMaxWidth(),
                color = OctopusTheme.colorScheme.gray500,
                textAlign = TextAlign.Center,
                style = OctopusTheme.typography.body2
            )
            Spacer(Modifier.height(24.dp))

            val checkSpams = stringResource(R.string.connection_magic_link_sent_check_spams)
            val changeEmailText =
                stringResource(R.string.connection_magic_link_sent_change_email)
            val changeEmailTag = "try_different_address"
            OctopusLinkedText(
                checkSpams,
                links = listOf(
                    TextLink(changeEmailTag, changeEmailText) {
                        // The link asks the view model to start a new request, so the user can
                        // supply a different address.
                        viewModel.renewRequest()
                    }
                ),
                modifier = Modifier.fillMaxWidth(),
                color = OctopusTheme.colorScheme.gray500,
                textAlign = TextAlign.Center,
                style = OctopusTheme.typography.body2
            )

            // Copying to a local lets the null check smart-cast, which a property read through
            // state would not allow.
            val error = state.error
            if (error != null) {
                Spacer(Modifier.height(16.dp))
                Text(
                    text = error.asString(),
                    modifier = Modifier.fillMaxWidth(),
                    color = OctopusTheme.colorScheme.alert,
                    style = OctopusTheme.typography.caption1
                )
            }
        }

        // The snackbar host sits between the body and the footer, so messages appear just above
        // the pinned controls.
        OctopusSnackbarHost(screenViewModel)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(OctopusTheme.colorScheme.background)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The not-opened-yet hint is suppressed while a refresh runs or an error is shown, so
            // only one alert-colored message is visible at a time.
            if (state.showMagicLinkSentHint && !state.isRefreshing && state.error == null) {
                Text(
                    text = stringResource(R.string.connection_magic_link_sent_error_not_opened_yet),
                    modifier = Modifier.fillMaxWidth(),
                    color = OctopusTheme.colorScheme.alert,
                    style = OctopusTheme.typography.caption1
                )
            }

            OctopusPoweredBy(config = screenState.communityConfig)

            // canRefresh controls whether the button can be tapped, and isRefreshing shows its
            // loading state; the two flags are read separately from state.
            OctopusButton(
                text = stringResource(R.string.connection_magic_link_sent_refresh_button),
                onClick = {
                    viewModel.refreshStatus(true)
                },
                enabled = state.canRefresh,
                loading = state.isRefreshing,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
