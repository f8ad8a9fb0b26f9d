/*
 * Holds the current user's profile, adding account, notification, blocking and confirmation state
 * to the shared Profile fields. Built with all defaults, it has an empty userId, isGuest true and
 * every hasConfirmed flag false.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

data class CurrentUserProfile(
    override val userId: String = "",
    override val nickname: String = "",
    override val picture: Resource? = null,
    override val bio: String? = null,
    override val postsFeeds: OctopusItem.Feeds = OctopusItem.Feeds(),
    override val gamificationLevelIndex: Int? = null,
    override val messageCount: Int? = null,
    override val creationDate: Date? = null,
    override val tags: List<Profile.Tag> = emptyList(),
    override val gamificationScore: Int? = null,

    val originalNickname: String? = null,
    val email: String? = null,
    val notSeenNotificationsCount: Int = 0,
    val blockedProfiles: List<BlockedProfile> = emptyList(),
    val hasSeenOnboarding: Boolean = true,
    val hasAcceptedCgu: Boolean = false,
    val hasConfirmedNickname: Boolean = false,
    val hasConfirmedBio: Boolean = false,
    val hasConfirmedPicture: Boolean = false,
    val isGuest: Boolean = true,
    val needMigration: Boolean = false

) : Profile {

    /**
     * Keeps only the blocked user's id, so equality between entries depends on userId alone.
     */
    data class BlockedProfile(
        val userId: String
    )

    companion object {
        const val IMAGE_UPLOAD_MAX_SIZE = 1500
        const val IMAGE_UPLOAD_QUALITY = 80

        /**
         * Inclusive ranges, so lengths 3 and 20 both pass, and BIO_LENGTH admits an empty bio.
         */
        val NICKNAME_LENGTH = 3..20
        val BIO_LENGTH = 0..200
    }
}
