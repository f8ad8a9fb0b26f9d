/*
 * Orders Game objects by ascending gameID through compareValues, which sorts any null ID first.
 */
package com.pelvavo.ui.features.main.home.homeV3

import com.pelvavo.data.net.response.sport.Game
import kotlin.comparisons.compareValues

class LiveEventView1GameComparator<T> : Comparator<Game> {
    override fun compare(a: Game, b: Game): Int = compareValues(a.gameID, b.gameID)

}
