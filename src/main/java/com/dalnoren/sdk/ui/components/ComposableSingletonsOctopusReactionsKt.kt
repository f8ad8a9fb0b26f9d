/*
 * Holds three composable lambdas that render MockReactions.all: a reactions row with a no-op click
 * handler, the same row laid out right-to-left, and a full-width, 250 dp reactions sheet whose
 * click and dismiss handlers do nothing.
 */
package com.dalnoren.sdk.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.test.mock.MockReactions

internal object `ComposableSingletons$OctopusReactionsKt` {
    internal var `lambda-1`: @Composable () -> Unit = { val reactions = MockReactions.all
        OctopusReactions(reactions, onReactionClick = {}) }
    /**
     * Differs from `lambda-1` only by passing LayoutDirection.Rtl as the direction.
     */
    internal var `lambda-2`: @Composable () -> Unit = { val reactions = MockReactions.all
        OctopusReactions(reactions, onReactionClick = {}, direction = LayoutDirection.Rtl) }
    internal var `lambda-3`: @Composable () -> Unit = { val reactions = MockReactions.all
        OctopusReactionsSheet(reactions, onReactionClick = {}, onDismissRequest = {}, modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)) }
}
