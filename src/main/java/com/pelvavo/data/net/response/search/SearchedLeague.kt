/*
 * Holds one searched league as nine read-only String fields; the data class supplies value-based
 * equality and copy.
 */
package com.pelvavo.data.net.response.search

data class SearchedLeague(
    val name2: String,
    val competitionID: String,
    val leagueID: String,
    val subtitle: String,
    val sportID: String,
    val countryID: String,
    val countryEng: String,
    val country: String,
    val name: String
)
