/*
 * Called like a composable function, this object loads one drawable resource and hands it back as
 * a Painter.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ProfileEditPictureIcon {
    @Composable
    operator fun invoke(): Painter = painterResource(R.drawable.ic_octopus_profile_edit_picture)
}
