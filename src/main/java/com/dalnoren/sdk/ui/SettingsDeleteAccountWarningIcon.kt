/*
 * The invoke operator loads this object's drawable resource with painterResource, so it only works
 * inside composition.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object SettingsDeleteAccountWarningIcon {
    @Composable
    operator fun invoke(): Painter = painterResource(R.drawable.ic_octopus_settings_delete_account_warning)
}
