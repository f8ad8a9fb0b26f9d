/*
 * Holds a community's settings: whether strong actions require login, optional gamification rules,
 * whether account age is shown, and how the powered-by branding appears. Gamification keys levels
 * by index and point amounts by action. Its methods resolve a profile's level through that index,
 * measure progress between level thresholds, and build display text with locale number formatting.
 */
package com.dalnoren.sdk.domain.model

import com.dalnoren.sdk.domain.model.Gamification.Action
import com.dalnoren.sdk.domain.model.Gamification.Toast
import java.text.NumberFormat

data class CommunityConfig(
    val forceLoginOnStrongActions: Boolean,
    val gamification: Gamification?,
    val displayAccountAge: Boolean,
    val poweredByOctopus: PoweredByOctopus = PoweredByOctopus.Default,
) {
    sealed class PoweredByOctopus {
        data object Default : PoweredByOctopus()
        data object Hidden : PoweredByOctopus()
        data class Custom(val lightLogoUrl: String, val darkLogoUrl: String) : PoweredByOctopus()
    }

    class Gamification(
        val levels: Map<Int, Level>,
        val pointsName: Points.Name,
        val actionsPoints: Map<Action, Int>
    ) {
        fun getGamificationLevel(profile: MinimalProfile): Level? {
            // Returns null when the profile has no level index or the index is not a key in
            // levels.
            return profile.gamificationLevelIndex?.let { levels[it] }
        }

        // Progress from the previous level's threshold towards the next level's threshold
        fun getGamificationScoreProgress(profile: Profile): Float? {
            val score = profile.gamificationScore ?: return null
            val gamificationLevel = getGamificationLevel(profile) ?: return null
            val nextLevelPoints = gamificationLevel.nextLevelPoints ?: return null
            // The level at index - 1 sets the lower bound; with no such level the bound is 0. For
            // example, score 150 with bounds 100 and 200 gives (150 - 100) / (200 - 100) = 0.5.
            val previousNextLevelPoints = levels[gamificationLevel.index - 1]?.nextLevelPoints ?: 0
            return (score - previousNextLevelPoints) / (nextLevelPoints - previousNextLevelPoints).toFloat()
        }

        fun getGamificationScoreProgressText(profile: Profile): String? {
            val score = profile.gamificationScore ?: return null

            // Produces text like "1,200 / 2,000 " followed by the full points name; the "/ next"
            // part is dropped when the level or its threshold is missing.
            return "${score.getNumberText()} " +
                    (getGamificationLevel(profile)?.nextLevelPoints?.let { "/ " + it.getNumberText() + " " } ?: "") +
                    pointsName.full
        }

        fun getToast(action: Action): Toast? {
            // An action with no points, zero points or negative points gets no toast.
            return getPoints(action)?.takeIf { it.value > 0 }?.let {
                Toast(action, it)
            }
        }

        fun getPoints(action: Action): Points? {
            return actionsPoints[action]?.let { Points(it, pointsName) }
        }

        data class Level(
            val index: Int,
            val name: String?,
            val nextLevelPoints: Int? = null,
            val colors: LevelColors?,
        ) {
            data class LevelColors(
                val light: LevelColor,
                val dark: LevelColor,
            ) {
                /**
                 * Uses one color for both light and dark themes.
                 */
                constructor(color: LevelColor) : this(color, color)

                data class LevelColor(
                    val background: String,
                    val text: String,
                )
            }
        }

        data class Points(
            val value: Int,
            val name: Name,
        ) {
            data class Name(
                val full: String,
                val shortSingular: String,
                val shortPlural: String,
            )

            fun getShortText(): String {
                /**
                 * Only exactly 1 takes the singular, so 0 uses the plural.
                 */
                return "${value.getNumberText()} ${if (value == 1) name.shortSingular else name.shortPlural}"
            }
        }

        companion object {
            /**
             * Formats with the default locale, so grouping separators vary by device.
             */
            internal fun Int.getNumberText(): String = NumberFormat.getNumberInstance().format(this)
        }
    }
}
