/*
 * Wraps the list of SearchedUser entries that one search response carries.
 */
package com.pelvavo.data.net.response.search

data class SearchedUserResponse(
    val users: List<SearchedUser>
)
