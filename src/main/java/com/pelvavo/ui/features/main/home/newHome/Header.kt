/*
 * Mutable header item passing MatchType.HEADER to MatchTeam; every field defaults to empty or
 * false.
 */
package com.pelvavo.ui.features.main.home.newHome

data class Header(
    var isFavorite: String = "",
    var isEmpty: Boolean = false,
    var gameWeek: String = "",
    var pro_placement: String = ""
) : MatchTeam(MatchType.HEADER)
