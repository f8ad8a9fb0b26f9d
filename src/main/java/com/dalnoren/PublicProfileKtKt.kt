package com.dalnoren

/**
 * Returns null instead of the default instance when gamificationScore is unset.
 */
public val com.dalnoren.UserServiceProto.PublicProfileOrBuilder.gamificationScoreOrNull: com.dalnoren.UserServiceProto.PublicGamificationScore?
  get() = if (hasGamificationScore()) getGamificationScore() else null
