/*
 * Holds one page of a feed, with its items delivered as a Flow of lists and a cursor for fetching
 * the next page.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class Feed<out T : OctopusItem>(
    val id: String,
    val items: Flow<List<T>> = emptyFlow(),
    val nextPageCursor: String? = null
) {

    /**
     * Computed once at construction and left out of equals, so a feed with a null cursor reports
     * no further pages.
     */
    val hasMoreItems: Boolean = nextPageCursor != null

    data class Item(
        val feedId: String,
        val itemId: String,
        val updateDate: Date,
        val featuredChildId: String? = null
    ) {

        /**
         * True only when the given item's date is strictly earlier than this entry's, so equal
         * dates count as current.
         */
        fun hasUpdate(item: OctopusItem): Boolean = item.updateDate.before(updateDate)
    }
}
