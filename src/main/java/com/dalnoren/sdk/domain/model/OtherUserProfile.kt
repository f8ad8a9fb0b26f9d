/*
 * Concrete Profile with empty-string or null defaults for id, nickname, picture and bio, while
 * feeds, message count, creation date, tags and level index must always be passed.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

data class OtherUserProfile(
    override val userId: String = "",
    override val nickname: String = "",
    override val picture: Resource.Remote? = null,
    override val bio: String? = null,
    override val postsFeeds: OctopusItem.Feeds,
    override val messageCount: Int?,
    override val creationDate: Date?,
    override val tags: List<Profile.Tag>,
    override val gamificationLevelIndex: Int?
) : Profile {
}
