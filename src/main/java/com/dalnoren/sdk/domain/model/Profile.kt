/*
 * Profile contract with report and block checks that depend on the viewer, plus nullable profile
 * details.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

sealed interface Profile : MinimalProfile, OctopusProfile {

    fun canBeReported(currentUserProfile: CurrentUserProfile?): Boolean =
        currentUserProfile != null

    /**
     * Blocking needs a viewer who is signed in and has not already blocked this profile.
     */
    fun canBeBlocked(currentUserProfile: CurrentUserProfile?): Boolean =
        currentUserProfile != null && !isBlocked(currentUserProfile.blockedProfiles)

    val postsFeeds: OctopusItem.Feeds?
    override val bio: String?
    val creationDate: Date?
    val messageCount: Int?
    val gamificationScore: Int? get() = null
    val hasPicture: Boolean get() = picture != null

    enum class Tag {
        ADMIN,
    }
}
