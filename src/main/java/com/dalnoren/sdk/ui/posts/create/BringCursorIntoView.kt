package com.dalnoren.sdk.ui.posts.create

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

private class BringCursorIntoView(
    private val bringTextIntoViewRequester: BringIntoViewRequester,
    private val cursorRect: Rect,
) {

    /**
     * Suspends, so it must run in a coroutine; scrolls the enclosing container until the cursor
     * area is visible.
     */
    suspend operator fun invoke() {
        bringTextIntoViewRequester.bringIntoView(
            // Extend the cursor rect 64 px downwards so the space below the cursor is brought into view too.
            cursorRect.copy(bottom = cursorRect.bottom + 64),
        )
    }
}
