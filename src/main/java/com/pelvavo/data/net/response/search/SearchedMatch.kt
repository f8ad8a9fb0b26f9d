/*
 * Holds one searched match as five read-only String fields, compared by value.
 */
package com.pelvavo.data.net.response.search

data class SearchedMatch(
    val nomsport: String,
    val sport: String,
    val eventid: String,
    val date: String,
    val matchname: String
)
