package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

/**
 * Client user data model representing user information stored locally.
 *
 * @property id Unique identifier of the user
 * @property profile User's profile information
 */
@Serializable
data class ClientUserData(
    val id: String,
    val profile: Profile,
) {
    /**
     * User profile information stored locally.
     *
     * @property nickname Display name of the user (can be null if not set)
     * @property bio User's biography or description (can be null if not set)
     * @property avatar Profile picture data (can be null if no avatar is set)
     */
    @Serializable
    data class Profile(
        val nickname: String?,
        val bio: String?,
        val avatar: ImageData?,
    )
}
