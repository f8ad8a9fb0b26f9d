/*
 * Builds sample OtherUserProfile values for tests and previews through one factory that fills
 * every field not passed in with random data. The posts feed comes from MockFeeds.Post.all, and
 * the level index comes from MockCommunityConfig.default.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.OtherUserProfile
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.Resource
import java.util.Date
import kotlin.time.Duration.Companion.days

object MockProfiles {
    /**
     * Built once when the object is first used, so its random fields stay fixed for the process,
     * and it is also the first element of all.
     */
    val default: OtherUserProfile = create(nickname = "John Doe")

    val all = listOf(
        default,
        create(nickname = "Alice Smith"),
        create(nickname = "Bob Johnson"),
        create(nickname = "Carol Williams"),
        create(nickname = "David Brown")
    )

    /**
     * Defaults are evaluated left to right, so bio uses the final nickname. gamificationLevelIndex
     * is null when the config has no gamification or levels, but an empty levels map makes
     * random() throw.
     */
    private fun create(
        nickname: String = "user_${('a'..'z').random()}${('a'..'z').random()}${('a'..'z').random()}",
        bio: String = "This is a bio for $nickname",
        avatarUrl: String? = null,
        messageCount: Int = (1..100).random(),
        creationDate: Date = Date(System.currentTimeMillis() - (0..750.days.inWholeMilliseconds).random()),
        gamificationLevelIndex: Int? = MockCommunityConfig.default.gamification?.levels?.keys?.random()
    ): OtherUserProfile {
        // A null or empty avatarUrl yields no picture, and tags is either empty or only ADMIN,
        // each with even odds.
        return OtherUserProfile(
            nickname = nickname,
            picture = avatarUrl?.takeIf { it.isNotEmpty() }?.let { Resource.Remote(url = it) },
            bio = bio,
            postsFeeds = MockFeeds.Post.all.random(),
            messageCount = messageCount,
            creationDate = creationDate,
            tags = listOf(emptyList(), listOf(Profile.Tag.ADMIN)).random(),
            gamificationLevelIndex = gamificationLevelIndex,
        )
    }
}
