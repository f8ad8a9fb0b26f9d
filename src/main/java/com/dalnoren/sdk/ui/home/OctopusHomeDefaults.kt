package com.dalnoren.sdk.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every side defaults to zero, so naming only the sides you need leaves the rest unpadded.
 */
public object OctopusHomeDefaults {
    /**
     * Creates a [PaddingValues] from the given paddings.
     *
     * @param start Start padding (defaults to 0.dp)
     * @param top Top padding (defaults to 0.dp)
     * @param end End padding (defaults to 0.dp)
     * @param bottom Bottom padding (defaults to 0.dp)
     */
    public fun contentPadding(
        start: Dp = 0.dp,
        top: Dp = 0.dp,
        end: Dp = 0.dp,
        bottom: Dp = 0.dp,
    ): PaddingValues = PaddingValues(
        start = start,
        top = top,
        end = end,
        bottom = bottom,
    )
}
