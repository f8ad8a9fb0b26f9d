/*
 * Turns MockProfiles entries into Author fixtures, copying the user id, nickname, picture and
 * gamification level index.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.Profile

object MockMinimalProfiles {

    /**
     * Built at initialization from MockProfiles. Each profile randomly gets either no tags or only
     * ADMIN, so the tags can change between runs.
     */
    val default = toMinimalProfile(MockProfiles.default)
    val all = MockProfiles.all.map(::toMinimalProfile)

    private fun toMinimalProfile(otherUserProfile: OtherUserProfile) = Author(
        userId = otherUserProfile.userId,
        nickname = otherUserProfile.nickname,
        picture = otherUserProfile.picture,
        gamificationLevelIndex = otherUserProfile.gamificationLevelIndex,
        tags = listOf(
            emptyList(),
            listOf(Profile.Tag.ADMIN)
        ).random()
    )
}
