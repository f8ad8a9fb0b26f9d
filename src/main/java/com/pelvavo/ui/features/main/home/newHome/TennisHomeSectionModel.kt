/*
 * Holds one mutable home section: a competition and its games, grouping and country or league
 * labels, a favourite flag kept as a string that defaults to empty, and an expanded flag that
 * starts false.
 */
package com.pelvavo.ui.features.main.home.newHome

import com.pelvavo.data.net.response.sport.Competition
import com.pelvavo.data.net.response.sport.Game

data class TennisHomeSectionModel(
    var category: Competition? = null,
    var matchNumber: Int? = null,
    var listGames: ArrayList<Game>? = null,
    var groupes: String? = null,
    var titleGroupes: String? = null,
    var groupesCountryName: String? = null,
    var groupesCountryId: String? = null,
    var leagueName: String? = null,
    var competitionID: String? = null,
    var countryName: String? = null,
    var leagueID :String? = null,
    var nbbetprediction :String?=null,
    var isFavorite:String="",
    var isExpanded:Boolean=false
)
