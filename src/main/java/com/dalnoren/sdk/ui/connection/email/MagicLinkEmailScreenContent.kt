/*
 * Renders the email step of a magic-link sign-in inside a Box. A scrollable column holds a header,
 * an email field and an inline error, and a bottom bar holds a send button. The field text, its
 * editability, the error and the button's enabled and loading flags all come from
 * MagicLinkEmailViewModel state, and edits go back through updateEmail. The keyboard Done action
 * and the button both call sendLink. The screen-level OctopusScreenViewModel feeds the snackbar
 * host and the community config shown in the powered-by footer.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.dalnoren.sdk.ui.connection.email

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.OctopusButton
import com.dalnoren.sdk.ui.components.OctopusOutlinedTextField
import com.dalnoren.sdk.ui.components.OctopusPoweredBy
import com.dalnoren.sdk.ui.lineHeight125
import com.dalnoren.sdk.ui.lineHeight150
import com.dalnoren.sdk.ui.medium
import org.koin.compose.currentKoinScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

/**
 * The opt-in is needed for WindowInsets.isImeVisible, which the bottom bar reads to decide whether
 * to show the footer.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BoxScope.MagicLinkEmailScreenContent(
    screenViewModel: OctopusScreenViewModel,
) {
    // Resolves the view model through Koin from the current ViewModelStoreOwner
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Creation extras are derived from the same owner whose store holds the view model, and are
    // passed with it to the resolver.
    val extras = defaultExtras(viewModelStoreOwner)
    val scope = currentKoinScope()
    // The null arguments leave key, qualifier and parameters unset. The instance therefore lives
    // in the owner's ViewModelStore, and later recompositions get the same object back for as long
    // as that owner lives.
    val viewModel: MagicLinkEmailViewModel = resolveViewModel(
        MagicLinkEmailViewModel::class,
        viewModelStoreOwner.viewModelStore,
        null,
        extras,
        null,
        scope,
        null,
    )
    // The controller can be null when no software keyboard is available, so the Done handler hides
    // it with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collection follows the lifecycle, so both state flows stop being read while the owner is
    // below STARTED and resume with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val screenState by screenViewModel.state.collectAsStateWithLifecycle()

    // This column and the bottom bar below are separate children of the Box rather than one
    // column.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1F) gives the scroll area all remaining height. Padding comes after
        // verticalScroll, so it is applied inside the scrolling content, and the content can still
        // be scrolled when the keyboard shrinks the space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1F)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The logo is optional; with none set, the header starts directly with the 32dp spacer
            // below.
            OctopusTheme.images.logo?.also { icon ->
                Image(
                    modifier = Modifier
                        .height(48.dp)
                        .semantics {
                            // The logo is decorative: it is hidden from accessibility services
                            // and, to match, has a null contentDescription.
                            hideFromAccessibility()
                        },
                    painter = icon.invoke(),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight,
                )
            }
            Spacer(Modifier.height(32.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.connection_magic_link_title),
                color = OctopusTheme.colorScheme.gray900,
                style = OctopusTheme.typography.title2.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.connection_magic_link_description),
                color = OctopusTheme.colorScheme.gray500,
                style = OctopusTheme.typography.body2,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(48.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.connection_magic_link_email_description),
                color = OctopusTheme.colorScheme.gray900,
                style = OctopusTheme.typography.body2.medium.lineHeight150,
            )
            Spacer(Modifier.height(16.dp))
            // The field is controlled. It shows state.email, and each edit is only reflected once
            // updateEmail changes that state. It is disabled while state.isEditable is false.
            OctopusOutlinedTextField(
                value = state.email,
                onValueChange = { email ->
                    viewModel.updateEmail(email = email)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isEditable,
                placeholder = stringResource(R.string.connection_magic_link_email_placeholder),
                textStyle = OctopusTheme.typography.body2.lineHeight125,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        viewModel.sendLink()
                    }
                ),
                singleLine = true,
            )
            // The spacer sits inside this block, so no gap is left under the field when there is
            // no error; error is turned into text with asString.
            state.error?.also { error ->
                Spacer(Modifier.height(16.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = error.asString(),
                    color = OctopusTheme.colorScheme.alert,
                    style = OctopusTheme.typography.caption1,
                )
            }
        }
    }
    // As a later Box child, the snackbar host draws over the scroll content.
    OctopusSnackbarHost(screenViewModel = screenViewModel)
    // The opaque background keeps scrolled content from showing through the bar that sits over it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = OctopusTheme.colorScheme.background)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The footer is dropped while the soft keyboard is showing, so only the send button stays
        // in the bar above it.
        if (!WindowInsets.isImeVisible) {
            OctopusPoweredBy(config = screenState.communityConfig)
        }
        // Tapping runs the same sendLink as the keyboard Done action; the button is disabled
        // unless state.canSend is true and shows progress while state.isSending is true.
        OctopusButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.connection_magic_link_send_button),
            enabled = state.canSend,
            loading = state.isSending,
            onClick = viewModel::sendLink,
        )
    }
}
