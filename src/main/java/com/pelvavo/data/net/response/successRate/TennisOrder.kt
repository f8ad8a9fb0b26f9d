/*
 * Holds two titles and an Order list, each nullable, so callers must null-check.
 */
package com.pelvavo.data.net.response.successRate

data class TennisOrder(
    val title_slam: String?,
    val title_no_slam: String?,
    val list: List<Order>?
)
