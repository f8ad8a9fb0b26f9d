/*
 * Holds one game's record as immutable values: team names, IDs and logos for each side, scores
 * kept as text, league, country, location, start date and time, and status.
 */
package com.pelvavo.data.net.response.match

/**
 * Every property is a non-null val, so all of them must be supplied. The set, tb and surface
 * values are typed Any, so callers must check their runtime type before using them. Equality
 * compares every property.
 */
data class LastGame(
    val awayID: String,
    val awayLogo: String,
    val awayLogoID: String,
    val awayScore: String,
    val awayTeam: String,
    val countryID: String,
    val gameID: String,
    val gameLocation: String,
    val homeID: String,
    val homeLogo: String,
    val homeLogoID: String,
    val homeScore: String,
    val homeTeam: String,
    val leagueID: String,
    val leagueName: String,
    val participantFK: String,
    val set11: Any,
    val set12: Any,
    val set13: Any,
    val set14: Any,
    val set15: Any,
    val set21: Any,
    val set22: Any,
    val set23: Any,
    val set24: Any,
    val set25: Any,
    val startDate: String,
    val startTime: String,
    val status: String,
    val surface: Any,
    val tb11: Any,
    val tb12: Any,
    val tb13: Any,
    val tb14: Any,
    val tb15: Any,
    val tb21: Any,
    val tb22: Any,
    val tb23: Any,
    val tb24: Any,
    val tb25: Any
)
