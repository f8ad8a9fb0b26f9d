/*
 * A titled filter with its default and its selectable values; title may be null.
 */
package com.pelvavo.data.net.response.ranking

data class UserFilter(
    val title: String?,
    val default: Any,
    val values: List<UserFilterValues>
)
