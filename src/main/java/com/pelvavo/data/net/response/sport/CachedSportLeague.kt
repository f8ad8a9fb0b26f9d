/*
 * Serializable cache entry: sport position, date, language (default "en") and nullable league
 * data.
 */
package com.pelvavo.data.net.response.sport

import java.io.Serializable

data class CachedSportLeague(
        var sportPosition : Int = 0,
        var date: String,
        var language: String = "en",
        var sportLeagueData : SportResponse?
) : Serializable
