/*
 * Groups a competition with its match count and the list of its games.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.sport.Competition
import com.pelvavo.data.net.response.sport.Game

/**
 * The games list defaults to null, and isFavorite is a String that starts empty.
 */
data class SportSectionModel(
    var category: Competition?,
    var matchNumber: Int?,
    var listGames: ArrayList<Game> ?= null,
    var isFavorite: String = ""
)
