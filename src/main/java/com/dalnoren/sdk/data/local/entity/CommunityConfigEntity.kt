/*
 * Holds a community's settings as plain data: a login flag for strong actions, optional
 * gamification with point names, per-action points and levels, an account-age flag, and optional
 * branding. Only the gamification subtree is @Serializable.
 */
package com.dalnoren.sdk.data.local.entity

import com.dalnoren.sdk.domain.model.Gamification
import kotlinx.serialization.Serializable

data class CommunityConfigEntity(
    val id: Int = 0,
    val forceLoginOnStrongActions: Boolean,
    val gamification: GamificationEntity?,
    val displayAccountAge: Boolean,
    val poweredByOctopus: PoweredByOctopusEntity? = null
) {
    @Serializable
    data class GamificationEntity(
        val pointsName: String,
        val shortenPointSingular: String,
        val shortenPointPlural: String,
        val actionsPoints: Map<Gamification.Action, Int>,
        val levels: List<LevelEntity>
    ) {
        /**
         * nextLevelPoints and colors are nullable, so a level may lack a threshold or colors.
         */
        @Serializable
        data class LevelEntity(
            val index: Int,
            val name: String?,
            val nextLevelPoints: Int?,
            val colors: LevelColorsEntity?
        ) {
            /**
             * Once colors exist, both light and dark pairs are required.
             */
            @Serializable
            data class LevelColorsEntity(
                val light: LevelColorEntity,
                val dark: LevelColorEntity
            ) {
                @Serializable
                data class LevelColorEntity(
                    val background: String,
                    val text: String
                )
            }
        }
    }

    /**
     * Only type is required; both logo URLs default to null.
     */
    data class PoweredByOctopusEntity(
        val type: Type,
        val lightLogoUrl: String? = null,
        val darkLogoUrl: String? = null
    ) {
        enum class Type {
            DEFAULT, CUSTOM, HIDDEN
        }
    }

}
