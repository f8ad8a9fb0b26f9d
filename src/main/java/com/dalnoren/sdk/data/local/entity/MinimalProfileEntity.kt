/*
 * Serializable short profile of a user, with an optional picture and gamification level index.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

@Serializable
data class MinimalProfileEntity(
    val userId: String,
    val nickname: String,
    val pictureUrl: String?,
    val tags: List<ProfileTagEntity>,
    val gamificationLevelIndex: Int?,
)
