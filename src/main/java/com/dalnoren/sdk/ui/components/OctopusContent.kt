/*
 * Wraps Compose content in a Koin dependency context. In inspection mode it starts a standalone
 * Koin application built from test and fake video modules; otherwise it adds the UI modules to the
 * SDK's shared Koin application and scopes content to it. A Koin property on that application
 * records the loading, so later calls skip it.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.di.octopusImageModule
import com.dalnoren.sdk.di.octopusUseCaseModule
import com.dalnoren.sdk.test.di.octopusTestModule
import com.dalnoren.sdk.ui.di.octopusValidationModule
import com.dalnoren.sdk.ui.di.octopusVideoModule
import com.dalnoren.sdk.ui.di.octopusViewModelModule
import com.dalnoren.sdk.ui.di.octopusFakeVideoModule
import org.koin.android.ext.koin.androidContext
import org.koin.compose.KoinApplication
import org.koin.compose.KoinIsolatedContext

/**
 * Key of the flag kept in the SDK's Koin instance, which outlives any single composition.
 */
private const val kOctopusUiLoadedProperty = "octopusUiLoaded"

/**
 * Receiver overload that delegates to the top-level function, with the receiver captured by the
 * content lambda.
 */
@Composable
fun <T> T.OctopusContent(
    content: @Composable T.() -> Unit
) = com.dalnoren.sdk.ui.components.OctopusContent { content() }

@Composable
fun OctopusContent(content: @Composable () -> Unit) {

    val isPreview = LocalInspectionMode.current
    if (isPreview) {
        // Previews run without the SDK, so a standalone Koin app with test modules is used
        val context = LocalContext.current
        KoinApplication(
            application = remember(context) {
                {
                    androidContext(context)
                    modules(
                        octopusTestModule,
                        octopusFakeVideoModule,
                        octopusImageModule,
                        octopusValidationModule,
                        octopusViewModelModule,
                        octopusUseCaseModule,
                    )
                }
            },
        ) {
            content()
        }
    } else {
        val koinApp = OctopusSDK.koinApp
        // UI modules are added to the SDK's Koin app only once
        val isLoaded = koinApp.koin.getProperty(kOctopusUiLoadedProperty, false)
        if (!isLoaded) {
            koinApp.modules(
                octopusImageModule,
                octopusValidationModule,
                octopusVideoModule,
                octopusViewModelModule,
            )
            // Set only after the modules call returns, so a throwing load leaves the flag false.
            koinApp.koin.setProperty(kOctopusUiLoadedProperty, true)
        }
        KoinIsolatedContext(
            koinApp,
            content
        )
    }
}
