/*
 * Applies an app-level locale override to a Compose subtree by observing the SDK's overridden
 * locale and, when one is set, providing a configuration and context that carry it. With no
 * override, including before the first emission because of the null initial value, the content
 * renders unchanged.
 */
package com.dalnoren.sdk.ui.components

import android.content.res.Configuration
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.OctopusSDK

@Composable
fun OctopusLocaleWrapper(
    content: @Composable () -> Unit
) {
    val overriddenLocale by OctopusSDK.languageRepository
        .overriddenLocaleFlow
        .collectAsStateWithLifecycle(initialValue = null)

    if (overriddenLocale != null) {
        // Copies the current configuration so the shared one is not mutated; a device in English
        // with a French override gets a French copy.
        val configuration = Configuration(LocalConfiguration.current)
        configuration.setLocale(overriddenLocale)
        // Read before LocalContext is replaced and provided again only when non-null, so content
        // keeps the owner resolved from the outer context.
        val localActivityResultRegistryOwner = LocalActivityResultRegistryOwner.current
        val context = LocalContext.current.createConfigurationContext(configuration)
        CompositionLocalProvider(
            *listOfNotNull(
                LocalConfiguration provides configuration,
                LocalContext provides context,
                localActivityResultRegistryOwner?.let { LocalActivityResultRegistryOwner provides it }
            ).toTypedArray(),
            content = content
        )
    } else {
        content()
    }
}
