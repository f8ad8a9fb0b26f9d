/*
 * Provides CommunityConfig samples. create supplies a full gamification setup with levels, point
 * names and points per action, and the two vals cover the cases with and without gamification.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification

object MockCommunityConfig {
    val default = create()
    /**
     * Passing null explicitly replaces the default setup, giving a config with gamification turned
     * off.
     */
    val withoutGamification = create(
        gamification = null
    )

    val all = listOf(
        default,
        withoutGamification,
    )

    /**
     * levels is keyed by each mock level's index through associateBy, so a duplicate index keeps
     * only the last level with that index. Each of the seven actions earns a fixed award; for
     * example, a post earns 35 points and a reaction 1.
     */
    fun create(
        forceLoginOnStrongActions: Boolean = true,
        gamification: CommunityConfig.Gamification? = CommunityConfig.Gamification(
            levels = MockGamificationLevels.all.associateBy { it.index },
            pointsName = CommunityConfig.Gamification.Points.Name(full = "points", shortSingular = "pt", shortPlural = "pts"),
            actionsPoints = mapOf(
                Gamification.Action.REACTION to 1,
                Gamification.Action.VOTE to 15,
                Gamification.Action.COMMENT to 5,
                Gamification.Action.POST to 35,
                Gamification.Action.POST_COMMENTED to 5,
                Gamification.Action.DAILY_SESSION to 5,
                Gamification.Action.PROFILE_COMPLETED to 50,
            ),
        ),
        displayAccountAge: Boolean = true,
    ) = CommunityConfig(
        forceLoginOnStrongActions = forceLoginOnStrongActions,
        gamification = gamification,
        displayAccountAge = displayAccountAge,
    )
}
