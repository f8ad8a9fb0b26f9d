/*
 * Builds the parts of a top app bar as composable lambdas with defaults, so a caller can replace
 * any one part and keep the SDK behavior for the rest. topAppBar hands these lambdas to
 * OctopusTopAppBar. Their parameters receive the toolbar title, the navigation icon type and click
 * handler, and the SDK's own actions and menu items. Two colors overloads build a TopAppBarColors
 * from either two colors or five.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import com.dalnoren.sdk.ui.OctopusTheme

object OctopusTopAppBarDefaults {
    /**
     * Every slot defaults to one of the factories below, so overriding only the title, for
     * example, still leaves the default navigation icon, actions and colors in place.
     */
    @Composable
    fun topAppBar(
        modifier: Modifier = Modifier,
        title: @Composable (toolbarTitle: String) -> Unit = title(),
        navigationIcon: @Composable (type: NavigationIconType, onClick: () -> Unit) -> Unit =
            navigationIcon(),
        actions: @Composable (octopusMainActions: @Composable () -> Unit, octopusDropdownMenuItems: List<OctopusMenuItem>) -> Unit =
            actions(),
        colors: TopAppBarColors = colors(),
    ) = OctopusTopAppBar(
        modifier = modifier,
        title = title,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = colors
    )

    @Composable
    fun title(
        logo: (@Composable () -> Painter)? = null,
        textStyle: TextStyle? = null,
        text: @Composable (toolbarTitle: String) -> String? = { it }
    ): @Composable (toolbarTitle: String) -> Unit {
        // The text lambda maps the toolbar title to the shown text. The default passes the title
        // through, so "Feed" shows "Feed" with no icon. With text = { null } and no logo, only the
        // theme logo is shown.
        return { toolbarTitle ->
            val oTopAppBarTitle: String? = text(toolbarTitle)
            OctopusTopAppBarTitle(
                // The theme logo is only used when there is neither a custom logo nor a title text
                icon = logo ?: if (oTopAppBarTitle == null) OctopusTheme.images.logo else null,
                title = oTopAppBarTitle,
                style = textStyle
            )
        }
    }

    @Composable
    fun navigationIcon(): @Composable (navigationIcon: NavigationIconType, onClick: () -> Unit) -> Unit =
        { navigationIcon: NavigationIconType, onClick: () -> Unit ->
            OctopusTopAppBarNavigationIcon(type = navigationIcon, onClick = onClick)
        }

    @Composable
    fun actions(
        mainActions: @Composable () -> Unit = { },
        dropdownMenuItems: List<OctopusMenuItem> = emptyList()
    ): @Composable (octopusMainActions: @Composable () -> Unit, octopusDropdownMenuItems: List<OctopusMenuItem>) -> Unit {
        // The caller's main actions are composed before the SDK's in the same slot. Menu items are
        // joined the same way and duplicates are kept: caller [A] and SDK [B, C] give [A, B, C].
        return { octopusMainActions: @Composable () -> Unit, octopusDropdownMenuItems: List<OctopusMenuItem> ->
            OctopusTopAppBarActions(
                mainActions = {
                    mainActions()
                    octopusMainActions()
                },
                dropdownMenuItems = dropdownMenuItems + octopusDropdownMenuItems,
            )
        }
    }

    /**
     * The scrolled color equals the container color, so the bar keeps one background while
     * scrolling. The content color is used for the icon, title and action colors. The named
     * scrolledContainerColor argument makes this call the five-color overload.
     */
    @Composable
    fun colors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
    ): TopAppBarColors = colors(
        containerColor = containerColor,
        scrolledContainerColor = containerColor,
        navigationIconContentColor = contentColor,
        titleContentColor = contentColor,
        actionIconContentColor = contentColor,
    )

    @Composable
    fun colors(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = Color.Unspecified,
        navigationIconContentColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ) = TopAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = scrolledContainerColor,
        navigationIconContentColor = navigationIconContentColor,
        titleContentColor = titleContentColor,
        actionIconContentColor = actionIconContentColor
    )
}
