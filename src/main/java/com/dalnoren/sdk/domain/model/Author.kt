/*
 * Value holder that fulfils MinimalProfile, limiting the picture to a remote resource.
 */
package com.dalnoren.sdk.domain.model

data class Author(
    override val userId: String,
    override val nickname: String,
    override val picture: Resource.Remote?,
    override val gamificationLevelIndex: Int?,
    override val tags: List<Profile.Tag>
) : MinimalProfile
