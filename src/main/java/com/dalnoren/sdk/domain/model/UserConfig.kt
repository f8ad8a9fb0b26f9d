/*
 * Community access settings: access is allowed by default and there is no denial message.
 */
package com.dalnoren.sdk.domain.model

data class UserConfig(
    val canAccessCommunity: Boolean = true,
    val accessDeniedMessage: String? = null,
)
