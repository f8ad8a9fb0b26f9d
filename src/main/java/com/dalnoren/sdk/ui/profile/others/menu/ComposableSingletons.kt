/*
 * Holds one composable lambda showing the profile menu sheet for the default mock profile, with
 * two no-op callbacks.
 */
package com.dalnoren.sdk.ui.profile.others.menu

import androidx.compose.runtime.Composable
import com.dalnoren.sdk.test.mock.MockProfiles

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$ProfileMenuSheetKt` {
    val lambda_1: @Composable () -> Unit =
        {
            val profile = MockProfiles.default
            ProfileMenuSheet(profile, {}, {})
        }
}
