/*
 * Shows a fullscreen media viewer on a black background. MediasScreen owns the top-bar visibility
 * flag and the system-bar settings, while MediasContent reads the view model's media state and
 * draws one image. A tap anywhere on the content calls onToggleTopBarVisibility, which flips the
 * flag. Flipping it hides or shows both the gradient top bar and the system bars. The system-bar
 * settings in place before the screen opened are captured on first composition and restored when
 * the screen leaves composition.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.common.medias

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.dalnoren.sdk.ui.components.NavigationIconType
import com.dalnoren.sdk.ui.components.OctopusContent
import com.dalnoren.sdk.ui.components.OctopusProgressIndicator
import com.dalnoren.sdk.ui.components.OctopusScaffold
import com.dalnoren.sdk.ui.components.OctopusScreenContent
import com.dalnoren.sdk.ui.components.OctopusTopAppBar
import com.dalnoren.sdk.ui.components.OctopusTopAppBarDefaults
import com.dalnoren.sdk.ui.components.OctopusZoomableImage
import kotlinx.coroutines.isActive

@Composable
internal fun MediasScreen(
    navController: NavHostController,
    viewModel: MediasViewModel,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    title: String = "",
) {
    OctopusContent {
        var isTopBarVisible by remember { mutableStateOf(true) }

        val systemUiController = rememberSystemUiController()
        // remember keeps these values from the first composition only, so they hold the settings
        // as they were before this screen changed them. Both the dispose block and the visibility
        // effect restore from them.
        val initialDarkIcons = remember { systemUiController.systemBarsDarkContentEnabled }
        val initialShowStatusBar = remember { systemUiController.isSystemBarsVisible }
        val initialBehavior = remember { systemUiController.systemBarsBehavior }

        LaunchedEffect(Unit) {
            if (isActive) {
                // Light system-bar icons stay visible over the black background and the dark
                // gradient. The change is applied only while the effect's coroutine is still
                // active.
                systemUiController.systemBarsDarkContentEnabled = false
            }
        }

        LaunchedEffect(Unit) {
            isTopBarVisible = true
        }

        // Keyed on the controller, so the restore runs when the screen leaves composition or the
        // controller instance changes. It puts back icons, behavior and visibility from the
        // captured values.
        DisposableEffect(systemUiController) {
            onDispose {
                systemUiController.systemBarsDarkContentEnabled = initialDarkIcons
                systemUiController.systemBarsBehavior = initialBehavior
                systemUiController.isSystemBarsVisible = initialShowStatusBar
            }
        }

        // Watch for changes in topBarVisible to restore system bars
        LaunchedEffect(isTopBarVisible) {
            // Re-runs on every flip, so hiding the top bar also hides the system bars, and showing
            // it shows them again.
            systemUiController.isSystemBarsVisible = isTopBarVisible
            if (isTopBarVisible) {
                // The captured behavior is reapplied only on show; while hidden, the behavior is
                // left untouched.
                systemUiController.systemBarsBehavior = initialBehavior
            }
        }

        OctopusScaffold(
            viewModel = viewModel,
            modifier = modifier,
            topBar = { _ ->
                AnimatedVisibility(visible = isTopBarVisible) {
                    // The gradient runs from 80% black to transparent, which keeps the white title
                    // and close icon readable over bright images.
                    OctopusTopAppBar(
                        modifier = Modifier.background(
                            Brush.verticalGradient(
                                listOf(Color.Black.copy(alpha = 0.8f), Color.Transparent)
                            )
                        ),
                        title = title,
                        colors = OctopusTopAppBarDefaults.colors(
                            containerColor = Color.Transparent,
                            navigationIconContentColor = Color.White,
                            titleContentColor = Color.White,
                            actionIconContentColor = Color.White,
                        ),
                        navigationIcon = NavigationIconType.Close,
                        onNavigationIconClick = { navController.navigateUp() }
                    )
                }
            },
        ) { _ ->
            MediasContent(
                navController,
                viewModel,
                onToggleTopBarVisibility = {
                    isTopBarVisible = !isTopBarVisible
                },
                selectedIndex = selectedIndex,
            )
        }
    }
}

/**
 * Simple composable for fullscreen image viewer.
 */
@Composable
internal fun MediasContent(
    navController: NavHostController,
    viewModel: MediasViewModel,
    onToggleTopBarVisibility: () -> Unit,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0
) {
    OctopusScreenContent(
        navController = navController,
        modifier = modifier
    ) { sdk ->

        val mediasUiState by viewModel.mediaState.collectAsStateWithLifecycle()
        val medias = mediasUiState.medias
        // getOrNull gives null for a negative or out-of-range index, and the safe calls give null
        // when medias or images is null. For example, selectedIndex 3 with two images draws only
        // the black box.
        val media = medias?.images?.getOrNull(selectedIndex)

        // The interaction source is remembered so it survives recomposition. With indication set
        // to null, tapping the background shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .clickable(
                    indication = null,
                    interactionSource = interactionSource,
                    onClick = onToggleTopBarVisibility
                ),
            contentAlignment = Alignment.Center
        ) {
            // The image gets the same toggle callback, so tapping the image also shows or hides
            // the bars.
            media?.let {
                OctopusZoomableImage(
                    modifier = Modifier.fillMaxSize(),
                    media = it,
                    onClick = onToggleTopBarVisibility,
                )
            }

            // The indicator is declared after the image, so it draws on top of it. It can show
            // together with an image while loading is still true.
            if (mediasUiState.isLoading) {
                OctopusProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
