/*
 * Describes a root feed by id, label, an optional related topic id, and a position.
 */
package com.dalnoren.sdk.data.local.entity

data class RootFeedEntity(
    val id: String,
    val label: String,
    val relatedTopicId: String?,
    val position: Int
)
