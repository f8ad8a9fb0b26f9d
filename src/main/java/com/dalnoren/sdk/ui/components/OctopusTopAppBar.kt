package com.dalnoren.sdk.ui.components

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each slot receives the data to render. navigationIcon also gets the back callback.
 */
data class OctopusTopAppBar(
    val modifier: Modifier,
    val title: @Composable (title: String) -> Unit,
    val navigationIcon: @Composable (navIcon: NavigationIconType, backAction: () -> Unit) -> Unit,
    val actions: @Composable (avatar: @Composable () -> Unit, menuItems: List<OctopusMenuItem>) -> Unit,
    val colors: TopAppBarColors,
)
