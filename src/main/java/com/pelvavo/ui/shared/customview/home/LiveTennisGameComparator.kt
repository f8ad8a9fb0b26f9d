/*
 * Sorts games by gameID in ascending order, with nulls first, just as the football comparator
 * does.
 */
package com.pelvavo.ui.shared.customview.home

import com.pelvavo.data.net.response.sport.Game
import kotlin.comparisons.compareValues

class LiveTennisGameComparator: Comparator<Game> {
    override fun compare(o1: Game, o2: Game): Int {
        return compareValues(o1.gameID, o2.gameID)
    }
}
