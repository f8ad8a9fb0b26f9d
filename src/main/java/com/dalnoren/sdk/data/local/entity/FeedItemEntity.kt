/*
 * Records an item's place in a feed, with its position, update timestamp and an optional featured
 * child id.
 */
package com.dalnoren.sdk.data.local.entity

data class FeedItemEntity(
    val feedId: String,
    val itemId: String,
    val updateTimestamp: Long,
    val position: Int,
    val featuredChildId: String?
)
