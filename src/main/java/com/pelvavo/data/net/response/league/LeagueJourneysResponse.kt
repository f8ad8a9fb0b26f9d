/*
 * Wraps a single nullable nextjourney string, which has no default value.
 */
package com.pelvavo.data.net.response.league

data class LeagueJourneysResponse(
        var nextjourney: String?)
