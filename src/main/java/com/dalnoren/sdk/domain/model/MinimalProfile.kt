/*
 * Declares shared profile fields plus a blocked-list membership check.
 */
package com.dalnoren.sdk.domain.model

sealed interface MinimalProfile {
    val userId: String
    val nickname: String
    val picture: Resource?
    val gamificationLevelIndex: Int?
    val tags: List<Profile.Tag>

    /**
     * A null list counts as not blocked, and matching uses userId only.
     */
    fun isBlocked(blockedProfiles: List<CurrentUserProfile.BlockedProfile>?): Boolean {
        return blockedProfiles?.any { it.userId == userId } ?: false
    }
}
