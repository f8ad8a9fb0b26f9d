@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R
import com.dalnoren.sdk.ui.components.NavigationIconType
import com.dalnoren.sdk.ui.components.OctopusCenteredTopAppBar
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusNavigationHandler
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.components.OctopusTopAppBarTitle
import com.dalnoren.sdk.ui.components.UrlOpeningStrategy
import org.koin.compose.viewmodel.koinViewModel

/**
 * Drop-in host screen that renders an app-level home page with community logo + title header.
 *
 * **Community Logo Configuration:**
 * To customize the community logo, provide a [logo] parameter with a [Painter] composable lambda.
 * When [logo] is `null`, the logo of the current theme is used; if the theme has no logo either,
 * the home page displays the title text instead.
 *
 * Example:
 * ```kotlin
 * OctopusHomeScreen(
 *     navController = navController,
 *     logo = { painterResource(id = R.drawable.my_community_logo) },
 * )
 * ```
 *
 * @param logo Optional composable that provides the community logo [Painter].
 *
 * Default: `null` (falls back to the theme's logo, or to the title text when there is none).
 */
@Composable
fun OctopusHomeScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    backIcon: Boolean = true,
    titleCentered: Boolean = false,
    titleText: String? = null,
    logo: (@Composable () -> Painter)? = null,
    contentPadding: PaddingValues = OctopusHomeDefaults.contentPadding(),
    onDismiss: (() -> Unit)? = null,
    onProfileFieldClick: ((ProfileField?) -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
    urlOpeningStrategy: (String) -> UrlOpeningStrategy = { UrlOpeningStrategy.HandledByOctopus },
    onBack: () -> Unit = { navController.navigateUp() },
) {
    // Installs the host's dismiss (called when the SDK asks for the host's login), profile-field,
    // link and URL-opening callbacks around the screen. The inner call passes none of them, so it
    // resolves to the overload below, which needs no default arguments, rather than back to this one.
    OctopusNavigationHandler(
        onNavigateToLogin = onDismiss,
        onNavigateToProfileEdit = onProfileFieldClick,
        onNavigateToClientObject = onLinkClick,
        urlOpeningStrategy = urlOpeningStrategy
    ) {
        OctopusHomeScreen(
            navController = navController,
            modifier = modifier,
            backIcon = backIcon,
            titleCentered = titleCentered,
            titleText = titleText,
            logo = logo,
            contentPadding = contentPadding,
            onBack = onBack
        )
    }
}

@Composable
fun OctopusHomeScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    backIcon: Boolean = true,
    titleCentered: Boolean = false,
    titleText: String? = null,
    logo: (@Composable () -> Painter)? = null,
    contentPadding: PaddingValues = OctopusHomeDefaults.contentPadding(),
    onBack: () -> Unit = { navController.navigateUp() },
) {
    OctopusContent {
        // The same view model instance drives the scaffold's state and the content-visible flag.
        val viewModel = koinViewModel<OctopusHomeViewModel>()
        // An explicit logo wins over the theme's logo. Only when both are null does the text title
        // appear.
        val effectiveLogo = logo ?: OctopusTheme.images.logo
        // The title is only shown when no logo is available
        val effectiveTitle = if (effectiveLogo != null) {
            null
        } else {
            // An empty titleText is kept as is. Only null falls back to the default string
            // resource.
            titleText ?: stringResource(R.string.community_default_title)
        }
        // With backIcon false there is no navigation icon, so onBack is never reached from the top
        // bar.
        val navigationIcon = if (backIcon) NavigationIconType.Back else null

        OctopusScaffold(
            viewModel = viewModel,
            modifier = modifier,
            topBar = { contentVisible ->
                val topBarTitle: @Composable () -> Unit = {
                    OctopusTopAppBarTitle(
                        icon = effectiveLogo,
                        title = if (contentVisible) effectiveTitle else ""
                    )
                }
                if (titleCentered) {
                    OctopusCenteredTopAppBar(
                        title = topBarTitle,
                        navigationIcon = navigationIcon,
                        onNavigationIconClick = onBack,
                        contentVisible = contentVisible
                    )
                } else {
                    OctopusTopAppBar(
                        title = topBarTitle,
                        navigationIcon = navigationIcon,
                        onNavigationIconClick = onBack,
                        contentVisible = contentVisible
                    )
                }
            }
        ) { innerPadding ->
            OctopusHomeContent(
                navController,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentPadding = contentPadding
            )
        }
    }
}

@Composable
private fun OctopusHomeScreenPreview() {
    OctopusTheme {
        // Uses only defaults, so it shows the theme's logo or the default title.
        OctopusHomeScreen(navController = rememberNavController())
    }
}
