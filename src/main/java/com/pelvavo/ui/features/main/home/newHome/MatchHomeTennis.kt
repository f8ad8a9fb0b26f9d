/*
 * Wraps one tennis home section as a TennisMatchTeam tagged TennisMatchType.MATCH.
 */
package com.pelvavo.ui.features.main.home.newHome

data class MatchHomeTennis (
    val matchs : TennisHomeSectionModel
    ) : TennisMatchTeam(TennisMatchType.MATCH)
