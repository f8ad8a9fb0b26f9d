/*
 * Header item holding a title, passing TennisMatchType.HEADER to TennisMatchTeam.
 */
package com.pelvavo.ui.features.main.home.newHome

data class HeaderTennis(
    var title: String
) : TennisMatchTeam(TennisMatchType.HEADER)
