/*
 * Calling the object inside composition returns its drawable resource, loaded by painterResource,
 * as a Painter.
 */
package com.dalnoren.sdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ReplyIcon {
    @Composable
    operator fun invoke(): Painter = painterResource(R.drawable.ic_reply)
}
