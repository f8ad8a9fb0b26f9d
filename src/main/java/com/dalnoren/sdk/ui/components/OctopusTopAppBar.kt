@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dalnoren.sdk.ui.components

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.ui.OctopusTheme
import com.dalnoren.sdk.ui.R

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

/**
 * CompositionLocal for providing a custom TopAppBar implementation throughout the component tree.
 */
val LocalOctopusTopAppBar = staticCompositionLocalOf<OctopusTopAppBar?> { null }

/**
 * Octopus-styled top app bar component.
 *
 * Displays a top app bar (toolbar) with optional title, navigation icon, and action buttons.
 * The top bar uses a background color from the theme when no container color is specified.
 *
 * Example:
 * ```
 * OctopusTopAppBar(
 *     title = "Settings",
 *     navigationIcon = NavigationIconType.Back,
 *     onNavigationIconClick = { navController.pop() },
 *     actions = {
 *         OctopusIconButton(
 *             icon = OctopusTheme.icons.edit,
 *             onClick = { /* Handle edit */ },
 *             contentDescription = "Edit",
 *         )
 *     }
 * )
 * ```
 *
 * @param title The title text to display in the top bar
 * @param navigationIcon The type of navigation icon to show (back or close). Null to hide.
 * @param onNavigationIconClick Callback invoked when the navigation icon is clicked
 * @param actions Action buttons to display at the end of the top bar
 * @param dropdownMenuItems Items to show in an overflow dropdown menu. When provided, a three-dot
 *   menu icon appears in the actions area. Leave empty to hide the menu button.
 * @param modifier Modifier to be applied to the top app bar
 * @param colors Optional custom colors. Defaults to theme's top app bar colors.
 */
@Composable
fun OctopusTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    navigationIcon: NavigationIconType? = NavigationIconType.Back,
    onNavigationIconClick: () -> Unit = { /* no-op */ },
    actions: @Composable () -> Unit = {},
    dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
    colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
    contentVisible: Boolean = true,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // Each colour slot left as Color.Unspecified in colors falls back to the theme. Container and
    // scrolled container use background, while navigation icon, title and action icons use
    // gray900. Slots the caller set are kept as given. With contentVisible false the title
    // receives an empty string and the actions slot is dropped, but the navigation icon stays.
    TopAppBar(
        title = { OctopusTheme.topAppBar.title(if (contentVisible) title.orEmpty() else "") },
        modifier = modifier.then(OctopusTheme.topAppBar.modifier),
        navigationIcon = {
            navigationIcon?.let {
                // A null navigationIcon leaves the slot empty. contentVisible has no effect on
                // this icon, so back or close stays available while the title and actions are
                // hidden.
                OctopusTheme.topAppBar.navigationIcon(it, onNavigationIconClick)
            }
        },
        actions = {
            if (contentVisible) {
                // The theme's actions composable receives both the caller's actions and the
                // overflow items. When contentVisible is false, the main actions and the three-dot
                // menu disappear together.
                OctopusTheme.topAppBar.actions(actions, dropdownMenuItems)
            }
        },
        colors = colors.copy(
            containerColor = colors.containerColor.takeIf { colors.containerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            scrolledContainerColor = colors.scrolledContainerColor.takeIf { colors.scrolledContainerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            navigationIconContentColor = colors.navigationIconContentColor.takeIf { colors.navigationIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            titleContentColor = colors.titleContentColor.takeIf { colors.titleContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            actionIconContentColor = colors.actionIconContentColor.takeIf { colors.actionIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Octopus-styled top app bar component with a custom title composable.
 *
 * Same as the String-title variant but accepts an arbitrary composable as the title content.
 * Useful for adding icons, avatars, or custom layouts to the title area.
 *
 * @param title Composable content to display in the title area of the top bar
 * @param navigationIcon The type of navigation icon to show (back or close). Null to hide.
 * @param onNavigationIconClick Callback invoked when the navigation icon is clicked
 * @param actions Action buttons to display at the end of the top bar
 * @param dropdownMenuItems Items to show in an overflow dropdown menu. When provided, a three-dot
 *   menu icon appears in the actions area. Leave empty to hide the menu button.
 * @param modifier Modifier to be applied to the top app bar
 * @param colors Optional custom colors. Defaults to theme's top app bar colors.
 */
@Composable
fun OctopusTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    navigationIcon: NavigationIconType? = NavigationIconType.Back,
    onNavigationIconClick: () -> Unit = { /* no-op */ },
    actions: @Composable () -> Unit = {},
    dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
    colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
    contentVisible: Boolean = true,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // Unlike the String-title variant, contentVisible here removes only the actions. The title
    // lambda is passed through unchanged, so hiding the title is left to the caller's lambda.
    // Colour slots fall back the same way: Unspecified containers become background, and
    // Unspecified content colours become gray900.
    TopAppBar(
        title = title,
        modifier = modifier.then(OctopusTheme.topAppBar.modifier),
        navigationIcon = {
            navigationIcon?.let {
                OctopusTheme.topAppBar.navigationIcon(it, onNavigationIconClick)
            }
        },
        actions = {
            if (contentVisible) {
                OctopusTheme.topAppBar.actions(actions, dropdownMenuItems)
            }
        },
        colors = colors.copy(
            containerColor = colors.containerColor.takeIf { colors.containerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            scrolledContainerColor = colors.scrolledContainerColor.takeIf { colors.scrolledContainerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            navigationIconContentColor = colors.navigationIconContentColor.takeIf { colors.navigationIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            titleContentColor = colors.titleContentColor.takeIf { colors.titleContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            actionIconContentColor = colors.actionIconContentColor.takeIf { colors.actionIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Octopus-styled centered top app bar component.
 *
 * Same as [OctopusTopAppBar] but with the title centered horizontally.
 *
 * @param title The title text to display in the center of the top bar
 * @param navigationIcon The type of navigation icon to show (back or close). Null to hide.
 * @param onNavigationIconClick Callback invoked when the navigation icon is clicked
 * @param actions Action buttons to display at the end of the top bar
 * @param dropdownMenuItems Items to show in an overflow dropdown menu. When provided, a three-dot
 *   menu icon appears in the actions area. Leave empty to hide the menu button.
 * @param modifier Modifier to be applied to the top app bar
 * @param colors Optional custom colors. Defaults to theme's top app bar colors.
 */
@Composable
fun OctopusCenteredTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    navigationIcon: NavigationIconType? = NavigationIconType.Back,
    onNavigationIconClick: () -> Unit = { /* no-op */ },
    actions: @Composable () -> Unit = {},
    dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
    colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
    contentVisible: Boolean = true,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // This uses the same slot wiring, contentVisible handling and Unspecified colour fallback as
    // OctopusTopAppBar. Only the layout differs, because the title is centred.
    CenterAlignedTopAppBar(
        title = { OctopusTheme.topAppBar.title(if (contentVisible) title.orEmpty() else "") },
        modifier = modifier.then(OctopusTheme.topAppBar.modifier),
        navigationIcon = {
            navigationIcon?.let {
                OctopusTheme.topAppBar.navigationIcon(it, onNavigationIconClick)
            }
        },
        actions = {
            if (contentVisible) {
                OctopusTheme.topAppBar.actions(actions, dropdownMenuItems)
            }
        },
        colors = colors.copy(
            containerColor = colors.containerColor.takeIf { colors.containerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            scrolledContainerColor = colors.scrolledContainerColor.takeIf { colors.scrolledContainerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            navigationIconContentColor = colors.navigationIconContentColor.takeIf { colors.navigationIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            titleContentColor = colors.titleContentColor.takeIf { colors.titleContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            actionIconContentColor = colors.actionIconContentColor.takeIf { colors.actionIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * This is the composable-title overload of the centred bar. As with the other lambda-title
 * variants, contentVisible removes only the actions and leaves the title lambda as given.
 */
@Composable
fun OctopusCenteredTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    navigationIcon: NavigationIconType? = NavigationIconType.Back,
    onNavigationIconClick: () -> Unit = { /* no-op */ },
    actions: @Composable () -> Unit = {},
    dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
    colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
    contentVisible: Boolean = true,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    CenterAlignedTopAppBar(
        title = title,
        modifier = modifier.then(OctopusTheme.topAppBar.modifier),
        navigationIcon = {
            navigationIcon?.let {
                OctopusTheme.topAppBar.navigationIcon(it, onNavigationIconClick)
            }
        },
        actions = {
            if (contentVisible) {
                OctopusTheme.topAppBar.actions(actions, dropdownMenuItems)
            }
        },
        colors = colors.copy(
            containerColor = colors.containerColor.takeIf { colors.containerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            scrolledContainerColor = colors.scrolledContainerColor.takeIf { colors.scrolledContainerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            navigationIconContentColor = colors.navigationIconContentColor.takeIf { colors.navigationIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            titleContentColor = colors.titleContentColor.takeIf { colors.titleContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            actionIconContentColor = colors.actionIconContentColor.takeIf { colors.actionIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Octopus-styled medium top app bar component.
 *
 * A taller top bar that can accommodate a larger title area.
 *
 * @param title The title text to display
 * @param navigationIcon The type of navigation icon to show (back or close). Null to hide.
 * @param onNavigationIconClick Callback invoked when the navigation icon is clicked
 * @param actions Action buttons to display at the end of the top bar
 * @param dropdownMenuItems Items to show in an overflow dropdown menu. When provided, a three-dot
 *   menu icon appears in the actions area. Leave empty to hide the menu button.
 * @param modifier Modifier to be applied to the top app bar
 * @param colors Optional custom colors. Defaults to theme's top app bar colors.
 * @param expandedHeight The height when the top bar is expanded
 */
@Composable
fun OctopusMediumTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    navigationIcon: NavigationIconType? = NavigationIconType.Back,
    onNavigationIconClick: () -> Unit = { /* no-op */ },
    actions: @Composable () -> Unit = {},
    dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
    colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
    expandedHeight: Dp = TopAppBarDefaults.MediumAppBarExpandedHeight,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    contentVisible: Boolean = true,
) {
    // expandedHeight is forwarded and defaults to TopAppBarDefaults.MediumAppBarExpandedHeight.
    // contentVisible blanks the title and drops the actions, and the same Unspecified colour
    // fallback applies.
    MediumTopAppBar(
        title = { OctopusTheme.topAppBar.title(if (contentVisible) title.orEmpty() else "") },
        modifier = modifier.then(OctopusTheme.topAppBar.modifier),
        navigationIcon = {
            navigationIcon?.let {
                OctopusTheme.topAppBar.navigationIcon(it, onNavigationIconClick)
            }
        },
        actions = {
            if (contentVisible) {
                OctopusTheme.topAppBar.actions(actions, dropdownMenuItems)
            }
        },
        expandedHeight = expandedHeight,
        colors = colors.copy(
            containerColor = colors.containerColor.takeIf { colors.containerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            scrolledContainerColor = colors.scrolledContainerColor.takeIf { colors.scrolledContainerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            navigationIconContentColor = colors.navigationIconContentColor.takeIf { colors.navigationIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            titleContentColor = colors.titleContentColor.takeIf { colors.titleContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            actionIconContentColor = colors.actionIconContentColor.takeIf { colors.actionIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * This is the composable-title overload of the medium bar. It takes no expandedHeight, so
 * MediumTopAppBar's own default height applies. contentVisible removes only the actions, not the
 * title.
 */
@Composable
fun OctopusMediumTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    navigationIcon: NavigationIconType? = NavigationIconType.Back,
    onNavigationIconClick: () -> Unit = { /* no-op */ },
    actions: @Composable () -> Unit = {},
    dropdownMenuItems: List<OctopusMenuItem> = emptyList(),
    colors: TopAppBarColors = OctopusTheme.topAppBar.colors,
    contentVisible: Boolean = true,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    MediumTopAppBar(
        title = title,
        modifier = modifier.then(OctopusTheme.topAppBar.modifier),
        navigationIcon = {
            navigationIcon?.let {
                OctopusTheme.topAppBar.navigationIcon(it, onNavigationIconClick)
            }
        },
        actions = {
            if (contentVisible) {
                OctopusTheme.topAppBar.actions(actions, dropdownMenuItems)
            }
        },
        colors = colors.copy(
            containerColor = colors.containerColor.takeIf { colors.containerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            scrolledContainerColor = colors.scrolledContainerColor.takeIf { colors.scrolledContainerColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.background,
            navigationIconContentColor = colors.navigationIconContentColor.takeIf { colors.navigationIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            titleContentColor = colors.titleContentColor.takeIf { colors.titleContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
            actionIconContentColor = colors.actionIconContentColor.takeIf { colors.actionIconContentColor != Color.Unspecified }
                ?: OctopusTheme.colorScheme.gray900,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Default title composable for top app bars.
 * Displays an optional icon followed by an optional title text.
 */
@Composable
fun OctopusTopAppBarTitle(
    icon: (@Composable () -> Painter)? = null,
    title: String? = null,
    style: TextStyle? = null,
) {
    // Icon and text are 8.dp apart and vertically centred. With both null the row is empty.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon lambda is invoked during composition, so it may read composition locals such as
        // the theme. The image is decorative: it is 32.dp tall and hidden from accessibility.
        icon?.let {
            Image(
                painter = it(),
                modifier = Modifier
                    .height(32.dp)
                    .semantics { hideFromAccessibility() },
                contentDescription = null,
            )
        }
        // Null and empty titles both render no Text, so an empty string hides the text while any
        // icon is still shown. Without a style, the ambient LocalTextStyle applies.
        title?.let {
            if (it.isNotEmpty()) {
                Text(
                    text = it,
                    style = style ?: LocalTextStyle.current,
                )
            }
        }
    }
}

/**
 * Default navigation icon for top app bars.
 *
 * @param type The type of navigation icon (back or close)
 * @param onClick Callback invoked when the icon is clicked
 */
@Composable
fun OctopusTopAppBarNavigationIcon(type: NavigationIconType, onClick: () -> Unit) {
    // The when is used as a value, so it must cover every NavigationIconType. A new type will not
    // compile until it gets an icon here. The auto-mirrored arrow flips in right-to-left layouts.
    IconButton(onClick = onClick) {
        val icon =
            when (type) {
                NavigationIconType.Back -> Icons.AutoMirrored.Filled.ArrowBack
                NavigationIconType.Close -> Icons.Filled.Close
            }
        Icon(
            imageVector = icon,
            contentDescription = stringResource(R.string.accessibility_common_back),
        )
    }
}

/**
 * Default actions composable for top app bars.
 * Renders the [mainActions] slot and, when [dropdownMenuItems] is not empty,
 * an overflow three-dot menu button that reveals a [DropdownMenu].
 *
 * @param mainActions Composable lambda for the main action buttons
 * @param dropdownMenuItems List of [OctopusMenuItem] shown inside the overflow menu.
 *   An empty list hides the overflow button entirely.
 */
@Composable
fun OctopusTopAppBarActions(mainActions: @Composable () -> Unit, dropdownMenuItems: List<OctopusMenuItem>) {
    // showMenu lives only in this composition and starts false. It is not reset when the list
    // changes. If the list becomes empty while the menu is open, the flag stays true, and the menu
    // shows open again once items return.
    var showMenu by remember { mutableStateOf(false) }
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        mainActions()
        // An empty list removes both the three-dot button and the menu, leaving only the main
        // actions.
        if (dropdownMenuItems.isNotEmpty()) {
            // The button toggles the flag, so a second tap closes the menu. Tapping outside closes
            // it through onDismissRequest.
            IconButton(onClick = { showMenu = !showMenu }) {
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = null,
                )
            }
            DropdownMenu(
                expanded = showMenu,
                onDismissRequest = { showMenu = false },
            ) {
                // Items render in list order. Each click sets the menu to close before
                // item.onClick runs, so the menu is already closing when a handler navigates away
                // or fails.
                dropdownMenuItems.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(item.text) },
                        onClick = {
                            showMenu = false
                            item.onClick()
                        },
                        leadingIcon = item.leadingIcon,
                        trailingIcon = item.trailingIcon,
                        enabled = item.enabled,
                    )
                }
            }
        }
    }
}

/**
 * The preview stacks the three String-title bars, each with the default Back icon and one action,
 * for side-by-side comparison.
 */
@DevicePreviews
@Composable
private fun OctopusTopAppBarPreview() {
    OctopusTheme {
        Column {
            OctopusTopAppBar(
                title = "Title",
                actions = { OctopusIconButton(onClick = { }, icon = OctopusTheme.icons.moreActions(), contentDescription = "Info") },
            )
            OctopusCenteredTopAppBar(
                title = "Title",
                actions = { OctopusIconButton(onClick = { }, icon = OctopusTheme.icons.moreActions(), contentDescription = "Info") },
            )
            OctopusMediumTopAppBar(
                title = "Title",
                actions = { OctopusIconButton(onClick = { }, icon = OctopusTheme.icons.moreActions(), contentDescription = "Info") },
            )
        }
    }
}
