/*
 * Builds gamification Level fixtures: a first level and a four-step ladder whose point thresholds
 * rise 200, 1000, 4000, with the top level left open.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.CommunityConfig.Gamification.Level

object MockGamificationLevels {

    /**
     * Passes its arguments to Level by position, so their order must match the parameter order of
     * Level's constructor.
     */
    fun create(
        index: Int,
        name: String,
        nextLevelPoints: Int?,
        colors: Level.LevelColors?
    ) = Level(index, name, nextLevelPoints, colors)

    val default = create(
        index = 1,
        name = "Novice",
        nextLevelPoints = 200,
        colors = null
    )

    /**
     * The fourth entry calls Level directly and omits nextLevelPoints, so it takes Level's own
     * default. Only default has null colors, while the other three set background and text.
     */
    val all = listOf(
        default,
        create(
            index = 2,
            name = "Insider",
            nextLevelPoints = 1000,
            colors = Level.LevelColors(
                Level.LevelColors.LevelColor(
                    background = "#C44003",
                    text = "#FFFFFF"
                )
            )
        ),
        create(
            index = 3,
            name = "Expert",
            nextLevelPoints = 4000,
            colors = Level.LevelColors(
                Level.LevelColors.LevelColor(
                    background = "#828FA4",
                    text = "#FFFFFF"
                )
            )
        ),
        Level(
            index = 4,
            name = "Ambassador",
            colors = Level.LevelColors(
                Level.LevelColors.LevelColor(
                    background = "#F2BA00",
                    text = "#FFFFFF"
                )
            )
        )
    )
}
