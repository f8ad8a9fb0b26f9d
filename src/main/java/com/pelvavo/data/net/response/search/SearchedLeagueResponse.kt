/*
 * Pairs a message String with a read-only list of SearchedLeague results.
 */
package com.pelvavo.data.net.response.search

data class SearchedLeagueResponse(
    val message: String,
    val result: List<SearchedLeague>
)
