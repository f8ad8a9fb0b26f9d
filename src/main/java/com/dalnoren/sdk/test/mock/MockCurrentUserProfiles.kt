/*
 * Derives the sample current user from MockProfiles.default by copying its shared fields and
 * randomizing only the score and the tags.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.Profile

object MockCurrentUserProfiles {
    val default = MockProfiles.default.toCurrentUserProfile()

    /**
     * gamificationScore is a uniform pick in 0..nextLevelPoints for the profile's level in the
     * default config, for example 0..100 when that value is 100. It is null if gamification, the
     * level or nextLevelPoints is missing. tags is either empty or ADMIN, with equal odds.
     */
    private fun OtherUserProfile.toCurrentUserProfile() = CurrentUserProfile(
        userId = userId,
        nickname = nickname,
        picture = picture,
        gamificationLevelIndex = gamificationLevelIndex,
        messageCount = messageCount,
        gamificationScore = MockCommunityConfig.default.gamification
            ?.levels
            ?.get(gamificationLevelIndex)
            ?.nextLevelPoints
            ?.let { (0..it).random() },
        postsFeeds = postsFeeds,
        creationDate = creationDate,
        tags = listOf(emptyList<Profile.Tag>(), listOf(Profile.Tag.ADMIN)).random(),
    )
}
