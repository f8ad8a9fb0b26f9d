/*
 * Holds two nullable ids, one for descending order and one for ascending order.
 */
package com.dalnoren.sdk.data.local.entity

data class FeedsEntity(
    val descendingId: String?,
    val ascendingId: String?,
)
