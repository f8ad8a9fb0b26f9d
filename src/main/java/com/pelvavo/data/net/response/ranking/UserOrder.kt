/*
 * Carries an optional title, a default string and a list of values.
 */
package com.pelvavo.data.net.response.ranking

data class UserOrder(
        val title: String?,
        val default: String,
        val values: List<UserFilterValues>
)
