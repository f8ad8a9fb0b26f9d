/*
 * Wraps one sport home section as a MatchTeam tagged MatchType.MATCH.
 */
package com.pelvavo.ui.features.main.home.newHome

data class MatchHome(
    val matchs: SportHomeSectionModel
) : MatchTeam(MatchType.MATCH)
