package com.dalnoren.sdk.domain.model

/**
 * A tab of the home feed; relatedTopicId is set when the feed shows one topic.
 */
data class RootFeed(
    val id: String,
    val label: String,
    val relatedTopicId: String?,
)
