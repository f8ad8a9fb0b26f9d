/*
 * Pairs a message String with a read-only list of SearchedMatch results.
 */
package com.pelvavo.data.net.response.search

data class SearchedMatchResponse(
    val message: String,
    val result: List<SearchedMatch>
)
