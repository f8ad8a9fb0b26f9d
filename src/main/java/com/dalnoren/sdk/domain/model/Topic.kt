/*
 * Holds a topic's metadata with its follow state, sections and posts feeds; when omitted, these
 * default to not followed, an empty list and a default feeds value.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

data class Topic(
    val id: String,
    val parentId: String,
    val creationDate: Date,
    val localLanguage: String,
    val updateDate: Date,
    val status: Status,
    val name: String,
    val description: String?,
    val followStatus: FollowStatus = FollowStatus.NotFollowed,
    val sections: List<Section> = emptyList(),
    val postsFeeds: OctopusItem.Feeds = OctopusItem.Feeds(),
) {

    enum class FollowStatus {
        NotFollowed,
        Followed,
        ForceFollowed,
        ForceNotFollowed
    }

    data class Section(val id: String, val label: String)
}
