/*
 * Holds a league's name, country, sport and identifiers; every field is nullable.
 */
package com.pelvavo.data.local

data class League(
    val country: String?,
    val countryID: String?,
    val leagueName: String?,
    val SportType: String?,
    val competitionId: String?,
    val leagueId: String?
)
