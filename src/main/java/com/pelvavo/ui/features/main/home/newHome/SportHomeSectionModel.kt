/*
 * Holds one home sport section: its competition, match count, optional game list, and mutable
 * favorite, expansion and placement fields.
 */
package com.pelvavo.ui.features.main.home.newHome

import com.pelvavo.data.net.response.sport.Competition
import com.pelvavo.data.net.response.sport.Game

data class SportHomeSectionModel(
    var category: Competition?,
    var matchNumber: Int?,
    var listGames: ArrayList<Game>? = null,
    var isFavorite: String = "",
    var isExpanded : Boolean = false,
    var Pro: String = "",
    var pro_placement: String = ""
)
