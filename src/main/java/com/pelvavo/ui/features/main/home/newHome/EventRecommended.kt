/*
 * Wraps a list of Game objects as a recommended item, passing EventType.MATCH to MatchRecommended.
 */
package com.pelvavo.ui.features.main.home.newHome

import com.pelvavo.data.net.response.sport.Game

data class EventRecommended (val matchs : ArrayList<Game>) : MatchRecommended(EventType.MATCH)
