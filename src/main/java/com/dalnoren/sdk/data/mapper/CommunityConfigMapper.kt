package com.dalnoren.sdk.data.mapper

import com.dalnoren.ApiKeyServiceProto
import com.dalnoren.displayConfigOrNull
import com.dalnoren.gamificationConfigOrNull
import com.dalnoren.poweredByOctopusOrNull
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity.GamificationEntity.LevelEntity.LevelColorsEntity.LevelColorEntity
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification

/**
 * Holds no state, so one instance can serve any number of conversions. The top-level entity
 * mapping uses PoweredByOctopus.Default when the entity has no powered-by part. The top-level
 * proto mapping copies clientLoginMandatory into forceLoginOnStrongActions. It leaves gamification
 * null when the proto lacks a gamification config, and leaves poweredByOctopus null when the
 * display config or its powered-by field is absent.
 */
class CommunityConfigMapper {

    //<editor-fold desc="Entity to Domain">
    fun CommunityConfigEntity.toDomain(): CommunityConfig =
        CommunityConfig(
            forceLoginOnStrongActions = forceLoginOnStrongActions,
            gamification = gamification?.toDomain(),
            displayAccountAge = displayAccountAge,
            poweredByOctopus = poweredByOctopus?.toDomain()
                ?: CommunityConfig.PoweredByOctopus.Default
        )

    /**
     * Picks the domain variant from the stored type alone, and only CUSTOM reads the logo URLs.
     */
    fun CommunityConfigEntity.PoweredByOctopusEntity.toDomain(): CommunityConfig.PoweredByOctopus? =
        when (type) {
            CommunityConfigEntity.PoweredByOctopusEntity.Type.DEFAULT ->
                CommunityConfig.PoweredByOctopus.Default

            CommunityConfigEntity.PoweredByOctopusEntity.Type.HIDDEN ->
                CommunityConfig.PoweredByOctopus.Hidden

            // A CUSTOM entity missing a URL gets an empty string for it instead of failing, e.g. a
            // null lightLogoUrl with a set darkLogoUrl gives Custom("", darkLogoUrl).
            CommunityConfigEntity.PoweredByOctopusEntity.Type.CUSTOM ->
                CommunityConfig.PoweredByOctopus.Custom(
                    lightLogoUrl = lightLogoUrl ?: "",
                    darkLogoUrl = darkLogoUrl ?: "",
                )

        }

    /**
     * Keys levels by their index with associateBy, so when two levels share an index only the
     * later one in the list is kept; e.g. indexes 1, 2, 2 give a two-entry map holding the second
     * level 2. The three point names are grouped into one Points.Name, and actionsPoints passes
     * through unchanged.
     */
    fun CommunityConfigEntity.GamificationEntity.toDomain(): CommunityConfig.Gamification =
        CommunityConfig.Gamification(
            levels = levels.map { entityLevel -> entityLevel.toDomain() }.associateBy { level -> level.index },
            pointsName = CommunityConfig.Gamification.Points.Name(
                full = pointsName,
                shortSingular = shortenPointSingular,
                shortPlural = shortenPointPlural,
            ),
            actionsPoints = actionsPoints
        )

    /**
     * The domain level gets null colors when the entity has none; otherwise the light and dark
     * pairs are always built together.
     */
    fun CommunityConfigEntity.GamificationEntity.LevelEntity.toDomain(): CommunityConfig.Gamification.Level =
        CommunityConfig.Gamification.Level(
            index = index,
            name = name,
            nextLevelPoints = nextLevelPoints,
            colors = colors?.let {
                CommunityConfig.Gamification.Level.LevelColors(
                    light = CommunityConfig.Gamification.Level.LevelColors.LevelColor(
                        background = colors.light.background,
                        text = colors.light.text,
                    ),
                    dark = CommunityConfig.Gamification.Level.LevelColors.LevelColor(
                        background = colors.dark.background,
                        text = colors.dark.text,
                    ),
                )
            }
        )
    //</editor-fold>

    //<editor-fold desc="Proto to Entity">
    fun ApiKeyServiceProto.ApiKeyConfig.toEntity() =
        CommunityConfigEntity(
            forceLoginOnStrongActions = clientLoginMandatory,
            gamification = gamificationConfigOrNull?.toEntity(),
            displayAccountAge = displayAccountAge,
            poweredByOctopus = displayConfigOrNull
                ?.poweredByOctopusOrNull
                ?.toEntity(),
        )

    /**
     * Maps the proto's logo oneof case to a stored type: HIDDEN and CUSTOM map to the types of the
     * same name, and every other case, including a logo that is not set, falls back to DEFAULT.
     */
    fun ApiKeyServiceProto.PoweredByOctopus.toEntity() =
        when (this.logoCase) {
            ApiKeyServiceProto.PoweredByOctopus.LogoCase.HIDDEN -> CommunityConfigEntity.PoweredByOctopusEntity(
                type = CommunityConfigEntity.PoweredByOctopusEntity.Type.HIDDEN
            )
            // Only this case reads the custom message, so logo URLs are stored only for the CUSTOM
            // type.
            ApiKeyServiceProto.PoweredByOctopus.LogoCase.CUSTOM -> CommunityConfigEntity.PoweredByOctopusEntity(
                type = CommunityConfigEntity.PoweredByOctopusEntity.Type.CUSTOM,
                lightLogoUrl = custom.lightLogoUrl,
                darkLogoUrl = custom.darkLogoUrl,
            )
            else -> CommunityConfigEntity.PoweredByOctopusEntity(
                type = CommunityConfigEntity.PoweredByOctopusEntity.Type.DEFAULT
            )
        }

    /**
     * Builds actionsPoints with the same eight actions every time, and an action whose points
     * field is not set in the proto gets 0; e.g. a config with only reactPts = 5 gives REACTION to
     * 5 and 0 for the other seven. POST_COMMENTED reads commentOnYourPostPts, DAILY_SESSION reads
     * loginPts and PROFILE_COMPLETED reads completeProfilePts. Levels keep the proto list order.
     */
    fun ApiKeyServiceProto.GamificationConfig.toEntity() =
        CommunityConfigEntity.GamificationEntity(
            pointsName = pointsName,
            shortenPointSingular = shortenPointSingular,
            shortenPointPlural = shortenPointPlural,
            actionsPoints = mapOf(
                Gamification.Action.REACTION to if (hasReactPts()) reactPts else 0,
                Gamification.Action.VOTE to if (hasVotePts()) votePts else 0,
                Gamification.Action.COMMENT to if (hasCommentPts()) commentPts else 0,
                Gamification.Action.REPLY to if (hasReplyPts()) replyPts else 0,
                Gamification.Action.POST to if (hasPostPts()) postPts else 0,
                Gamification.Action.POST_COMMENTED to if (hasCommentOnYourPostPts()) commentOnYourPostPts else 0,
                Gamification.Action.DAILY_SESSION to if (hasLoginPts()) loginPts else 0,
                Gamification.Action.PROFILE_COMPLETED to if (hasCompleteProfilePts()) completeProfilePts else 0,
            ),
            levels = gamificationLevelsList.map { level -> level.toEntity() },
        )

    /**
     * nextLevelPoints is null when the proto has no nextLevelAt; the proto's level number becomes
     * the index that the domain mapper keys levels by.
     */
    fun ApiKeyServiceProto.GamificationLevel.toEntity() =
        CommunityConfigEntity.GamificationEntity.LevelEntity(
            index = level,
            name = name,
            nextLevelPoints = nextLevelAt.takeIf { hasNextLevelAt() },
            colors = when (hasBadgeLightColorHex()) {
                // Colors are built only when the light badge background is set. Each dark value
                // falls back to its light counterpart when its own field is unset, e.g. a level
                // with only the light background and light text set gets a dark pair identical to
                // the light one.
                true -> CommunityConfigEntity.GamificationEntity.LevelEntity.LevelColorsEntity(
                    light = LevelColorEntity(
                        background = badgeLightColorHex,
                        text = badgeTextLightColorHex,
                    ),
                    dark = LevelColorEntity(
                        background = badgeDarkColorHex.takeIf { hasBadgeDarkColorHex() }
                            ?: badgeLightColorHex,
                        text = badgeTextDarkColorHex.takeIf { hasBadgeTextDarkColorHex() }
                            ?: badgeTextLightColorHex,
                    )
                )
                // Without a light background the level has no colors, even when dark colors are
                // set.
                false -> null
            }
        )
    //</editor-fold>

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toDomainValue") fun toDomain(value: CommunityConfigEntity): CommunityConfig = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: CommunityConfigEntity.PoweredByOctopusEntity): CommunityConfig.PoweredByOctopus? = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: CommunityConfigEntity.GamificationEntity): CommunityConfig.Gamification = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: CommunityConfigEntity.GamificationEntity.LevelEntity): CommunityConfig.Gamification.Level = value.toDomain()
    @JvmName("toEntityValue") fun toEntity(value: ApiKeyServiceProto.ApiKeyConfig) = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: ApiKeyServiceProto.PoweredByOctopus) = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: ApiKeyServiceProto.GamificationConfig) = value.toEntity()
    @JvmName("toEntityValue") fun toEntity(value: ApiKeyServiceProto.GamificationLevel) = value.toEntity()
}
