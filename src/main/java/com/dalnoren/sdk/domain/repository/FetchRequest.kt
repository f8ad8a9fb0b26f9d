package com.dalnoren.sdk.domain.repository

/**
 * Describes which parts of an item should be fetched.
 */
sealed class FetchRequest(
    val fetchObject: Boolean = false,
    val fetchCounters: Boolean = false,
    val fetchCurrentUserActions: Boolean = false
) {
    /**
     * The fetch flags are fixed per subclass: Counters never fetches the object, while Full
     * fetches the object, counters and current user actions.
     */
    abstract val itemId: String
    abstract val hasVideo: Boolean?
    abstract val incrementViewCount: Boolean

    /**
     * Fetches the counters and current user actions of an item.
     * @param itemId the id of the item
     * @param hasVideo if the item has video
     * @param incrementViewCount if the view count should be incremented
     */
    data class Counters(
        override val itemId: String,
        override val hasVideo: Boolean?,
        override val incrementViewCount: Boolean
    ) : FetchRequest(fetchCounters = true, fetchCurrentUserActions = true) {
        /**
         * Shortcut that leaves hasVideo null and does not increment the view count.
         */
        constructor(itemId: String) : this(itemId, null, false)
    }

    /**
     * Fetches the object, counters and current user actions of an item.
     * @param itemId the id of the item
     * @param hasVideo if the item has video
     * @param incrementViewCount if the view count should be incremented
     */
    data class Full(
        override val itemId: String,
        override val hasVideo: Boolean?,
        override val incrementViewCount: Boolean
    ) : FetchRequest(fetchObject = true, fetchCounters = true, fetchCurrentUserActions = true) {
        /**
         * Same defaults as Counters: hasVideo null and no view count increment.
         */
        constructor(itemId: String) : this(itemId, null, false)
    }
}
