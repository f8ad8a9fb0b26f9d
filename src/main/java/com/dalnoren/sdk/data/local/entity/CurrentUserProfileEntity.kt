/*
 * Holds a user profile record with flags, feeds, tags and counters, plus nested types for a
 * blocked profile's user id and an id-and-count pair.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

/**
 * Only id, email, picture and blockedProfiles have defaults, so every other field, nullable ones
 * included, must be passed explicitly.
 */
data class CurrentUserProfileEntity(
    val id: Int = 0,
    val userId: String,
    val nickname: String?,
    val originalNickname: String?,
    val email: String? = null,
    val picture: MediaEntity.ResourceEntity? = null,
    val bio: String?,
    val postsFeeds: FeedsEntity,
    val hasSeenOnboarding: Boolean?,
    val hasAcceptedCgu: Boolean?,
    val hasConfirmedNickname: Boolean?,
    val hasConfirmedBio: Boolean?,
    val hasConfirmedPicture: Boolean?,
    val isGuest: Boolean,
    val needMigration: Boolean,
    val createdAt: Long?,
    val tags: List<ProfileTagEntity>,
    val blockedProfiles: List<BlockedProfileEntity> = emptyList(),
    val notSeenNotificationsCount: Int,
    val messageCount: Int?,
    val gamificationLevelIndex: Int?,
    val gamificationScore: Int?,
) {

    /**
     * Unlike the outer class, this is annotated for kotlinx.serialization.
     */
    @Serializable
    data class BlockedProfileEntity(
        val userId: String
    )

    /**
     * Pairs a count with an id whose default, 0, matches the profile's.
     */
    data class NotSeenNotificationsCountUpdate(
        val id: Int = 0,
        val notSeenNotificationsCount: Int,
    )
}
