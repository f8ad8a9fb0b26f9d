/*
 * Holds a topic's stored state, taking id, parent id, timestamps, locale language and status from
 * OctopusEntity and adding its name, optional description, follow status, posts feeds and section
 * ids.
 */
package com.dalnoren.sdk.data.local.entity

data class TopicEntity(
    override val id: String,
    override val parentId: String,
    override val createdAt: Long,
    override val updatedAt: Long,
    override val localeLanguage: String,
    override val status: StatusEntity,
    val name: String,
    val description: String?,
    val followStatus: FollowStatus,
    val postsFeeds: FeedsEntity,
    val sectionIds: List<String>,
) : OctopusEntity {
    /**
     * Follow status for a topic.
     */
    enum class FollowStatus {
        NOT_FOLLOWED,
        FOLLOWED,
        FORCE_FOLLOWED,
        NOT_FOLLOWABLE,
    }
}
