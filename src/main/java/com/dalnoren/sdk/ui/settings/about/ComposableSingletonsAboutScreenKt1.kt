/*
 * Renders the About screen body inside a caller's box, with the snackbar pinned to the box's
 * bottom center. Link taps go to an AboutViewModel obtained from Koin. The footer reads the
 * community config from the shared screen view model's state, so it redraws when that state
 * changes.
 */
package com.dalnoren.sdk.ui.settings.about

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.common.snackbar.OctopusSnackbarHost
import com.dalnoren.sdk.ui.common.viewmodel.OctopusScreenViewModel
import com.dalnoren.sdk.ui.components.OctopusPoweredBy
import com.dalnoren.sdk.ui.components.OctopusSettingsItem

import org.koin.compose.viewmodel.koinViewModel

// Content of the About screen: the settings links, the "powered by" footer and the snackbar host.
internal object ComposableSingletonsAboutScreenKt1 {
  @Composable
  operator fun invoke(
    boxScope: BoxScope,
    screenViewModel: OctopusScreenViewModel,
  ) {
    val viewModel = koinViewModel<AboutViewModel>()
    // Collection follows the lifecycle, so state updates stop while the screen is below the
    // started state.
    val state by screenViewModel.state.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize()) {
      // Weight 1 gives this scrolling list all the height the footer leaves, which keeps the
      // footer at the bottom.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1f)
          .verticalScroll(rememberScrollState())
      ) {
        OctopusSettingsItem(
          stringResource(R.string.settings_community_guidelines),
          viewModel::navigateToCommunityGuidelines
        )
        OctopusSettingsItem(
          stringResource(R.string.settings_privacy_policy),
          viewModel::navigateToPrivacyPolicy
        )
        OctopusSettingsItem(
          stringResource(R.string.settings_terms_of_use),
          viewModel::navigateToTermsOfUse
        )
      }
      OctopusPoweredBy(state.communityConfig)
    }
    // Emitted after the column in the box, so it draws on top of it; the box scope is needed to
    // call align.
    OctopusSnackbarHost(
      screenViewModel,
      with(boxScope) { Modifier.align(Alignment.BottomCenter) }
    )
  }
}
