/*
 * Opens links tapped in Compose content in the way a per-URL callback chooses. openUri first calls
 * onNavigateToUrl with the URL; on HandledByOctopus it opens a Custom Tab whose toolbar and
 * navigation bar colors come from colorScheme, and on HandledByApp it does nothing more. If the
 * Custom Tab fails to launch, it falls back to a plain ACTION_VIEW intent.
 */
package com.dalnoren.sdk.ui.components

import android.content.Context
import android.content.Intent

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.UriHandler
import androidx.core.net.toUri

import com.dalnoren.sdk.ui.OctopusColorScheme

internal class OctopusUriHandler(
    private val context: Context,
    private val colorScheme: OctopusColorScheme,
    private val onNavigateToUrl: (String) -> UrlOpeningStrategy,
) : UriHandler {

    override fun openUri(uri: String) {
        when (onNavigateToUrl(uri)) {
            UrlOpeningStrategy.HandledByOctopus ->
                runCatching {
                    val customTabsIntent = CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .setUrlBarHidingEnabled(true)
                        .setDefaultColorSchemeParams(
                            CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(colorScheme.background.toArgb())
                                .setSecondaryToolbarColor(colorScheme.primary.toArgb())
                                .setNavigationBarColor(colorScheme.background.toArgb())
                                .setNavigationBarDividerColor(colorScheme.gray200.toArgb())
                                .build(),
                        )
                        .build()

                    customTabsIntent.launchUrl(
                        context,
                        uri.toUri(),
                    )
                }.onFailure {
                    // Errors from this fallback are also caught, so a URL that no installed app
                    // can open does nothing and throws no error.
                    runCatching {
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not
                        // an Activity.
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, uri.toUri())
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    }
                }

            UrlOpeningStrategy.HandledByApp -> Unit
        }
    }
}
