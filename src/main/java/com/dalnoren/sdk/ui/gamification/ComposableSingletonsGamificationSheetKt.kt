/*
 * Keeps one composable lambda that shows OctopusGamificationSheet with the default mock community
 * config, a dismiss callback that does nothing, and a full-width sheet fixed at 600 dp tall.
 */
package com.dalnoren.sdk.ui.gamification

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnoren.sdk.test.mock.MockCommunityConfig

object ComposableSingletonsGamificationSheetKt {
    /**
     * The 600 dp height gives the sheet a bounded size, since it is not measured inside any parent
     * layout here.
     */
    internal val lambda1: @Composable (() -> Unit) = {
        OctopusGamificationSheet(
            communityConfig = MockCommunityConfig.default,
            onDismissRequest = {},
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(600.dp),
        )
    }
}
