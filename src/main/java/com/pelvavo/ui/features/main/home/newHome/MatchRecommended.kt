/*
 * LiveEventsAdapter rows: either a Header with one RecEvents entry or an Event holding a list of
 * games.
 */
package com.pelvavo.ui.features.main.home.newHome

import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.RecEvents

sealed class MatchRecommended {
        data class Header(val title: RecEvents) : MatchRecommended()
        data class Event(val matchs: ArrayList<Game>) : MatchRecommended()

}
