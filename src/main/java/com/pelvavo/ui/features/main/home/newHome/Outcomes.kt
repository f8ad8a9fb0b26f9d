package com.pelvavo.ui.features.main.home.newHome

/**
 * The tips of one outcome of a game, as Gson parses them from the outcomes map of a match response.
 */
typealias Outcomes = ArrayList<*>
