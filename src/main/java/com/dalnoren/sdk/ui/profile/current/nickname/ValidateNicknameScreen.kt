/*
 * Shows a confirmation screen with a title, a picture, the nickname read from
 * ValidateNicknameViewModel's state and an explanation, followed by two buttons that call that
 * view model's onModify and onLater. ValidateNicknameScreen wraps everything in OctopusContent and
 * OctopusScaffold, whose back action navigates up. Inside the scaffold, ValidateNicknameContent
 * hands the lambda validateNicknameScreenContent to OctopusScreenContent, which runs it in a
 * BoxScope with an OctopusScreenViewModel. That screen view model is passed to the snackbar host
 * and supplies the community config shown in the footer.
 */
package com.dalnoren.sdk.ui.profile.current.nickname

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.bold
import com.dalnoren.sdk.ui.medium
import com.dalnoren.sdk.ui.semiBold
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.OctopusButton
import com.dalnoren.sdk.ui.components.OctopusOutlinedButton
import com.dalnoren.sdk.ui.components.OctopusImage
import com.dalnoren.sdk.ui.components.OctopusPoweredBy
import com.dalnoren.sdk.ui.R
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent

/**
 * Kept as a lambda value so it can be passed as OctopusScreenContent's content parameter. It draws
 * on two separate states: the nickname and loading flag from ValidateNicknameViewModel, resolved
 * through Koin, and communityConfig from the OctopusScreenViewModel passed in.
 * collectAsStateWithLifecycle collects each flow only while the lifecycle is at least started, and
 * any new emission recomposes the parts that read it.
 */
internal val validateNicknameScreenContent: @Composable BoxScope.(viewModel: OctopusScreenViewModel) -> Unit =
    { screenViewModel ->
        val viewModel = koinViewModel<ValidateNicknameViewModel>()
        val viewModelState by viewModel.state.collectAsStateWithLifecycle()

        val screenState by screenViewModel.state.collectAsStateWithLifecycle()

        // The whole screen scrolls, the buttons after the text: on a short screen the nickname, its
        // picture and explanation are not squeezed out of sight between the title and the buttons.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // verticalScroll comes before padding, so the padding scrolls with the text instead of
            // staying fixed at the edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 36.dp,
                        bottom = 16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Every text block fills the width and is centred, so long translated strings wrap
                // inside the 16 dp side padding instead of overflowing.
                Text(
                    text = stringResource(R.string.validate_nickname_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = OctopusTheme.colorScheme.gray900,
                    textAlign = TextAlign.Center,
                    style = OctopusTheme.typography.title1.semiBold
                )
                Spacer(Modifier.height(24.dp))
                // Fixed at 144 dp whatever the source image's size, so the layout below it does
                // not shift with the drawable.
                OctopusImage(
                    data = R.drawable.ic_octopus_congrats,
                    modifier = Modifier
                        .size(144.dp),
                    contentDescription = "Congrats"
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.validate_nickname_nickname),
                    modifier = Modifier.fillMaxWidth(),
                    color = OctopusTheme.colorScheme.gray900,
                    textAlign = TextAlign.Center,
                    style = OctopusTheme.typography.title2.semiBold
                )
                Spacer(Modifier.height(8.dp))
                // The only text on the screen that changes at runtime; it redraws whenever the
                // view model emits a new nickname.
                Text(
                    text = viewModelState.nickname,
                    modifier = Modifier.fillMaxWidth(),
                    color = OctopusTheme.colorScheme.gray900,
                    textAlign = TextAlign.Center,
                    style = OctopusTheme.typography.title1.bold
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.validate_nickname_modification),
                    modifier = Modifier.fillMaxWidth(),
                    color = OctopusTheme.colorScheme.gray900,
                    textAlign = TextAlign.Center,
                    style = OctopusTheme.typography.body2.medium
                )
            }
            // Placed between the text and the buttons inside the scrolling column, so the host's
            // position scrolls along with the content rather than staying fixed to the screen.
            OctopusSnackbarHost(screenViewModel = screenViewModel)
            // background comes before padding in the chain, so the theme colour also fills the
            // padding around the buttons.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(OctopusTheme.colorScheme.background)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both buttons read the same isLoading flag, so while either action is running
                // both show their loading state together.
                OctopusButton(
                    text = stringResource(R.string.validate_nickname_action_modify),
                    modifier = Modifier.fillMaxWidth(),
                    loading = viewModelState.isLoading,
                    onClick = viewModel::onModify,
                )
                Spacer(Modifier.height(16.dp))
                OctopusOutlinedButton(
                    text = stringResource(R.string.validate_nickname_action_later),
                    modifier = Modifier.fillMaxWidth(),
                    loading = viewModelState.isLoading,
                    onClick = viewModel::onLater,
                )
                Spacer(Modifier.height(16.dp))
                // The footer takes its data from the screen view model rather than from
                // ValidateNicknameViewModel.
                OctopusPoweredBy(config = screenState.communityConfig)
            }
        }
    }

@Composable
fun ValidateNicknameScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    OctopusContent {
        // Given to the scaffold as its view model. The content lambda resolves
        // ValidateNicknameViewModel through Koin again.
        val viewModel: ValidateNicknameViewModel = koinViewModel()
        // The back lambda is remembered with navController as its key, so a new lambda is created
        // only when the controller changes. The content applies the scaffold paddings and then
        // calls consumeWindowInsets, so nested content does not apply the same insets a second
        // time.
        OctopusScaffold(
            viewModel = viewModel,
            title = "",
            onBack = remember(navController) { { navController.navigateUp() } },
            modifier = modifier
        ) { paddings ->
            ValidateNicknameContent(
                navController = navController,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddings)
                    .consumeWindowInsets(paddings)
            )
        }
    }
}

@Composable
fun ValidateNicknameContent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    // Adds nothing of its own: it forwards the controller and modifier, and the screen's layout
    // comes entirely from validateNicknameScreenContent.
    OctopusScreenContent(navController = navController, modifier = modifier, content = validateNicknameScreenContent)
}

@Composable
private fun ValidateNicknameScreenPreview() {
    OctopusTheme { }
}
