/*
 * Orders games by their gameID using the natural ordering of that value.
 */
package com.pelvavo.ui.features.main.home.newHome

import com.pelvavo.data.net.response.sport.Game

class GameIdComparator : Comparator<Game> {
    override fun compare(o1: Game, o2: Game): Int {
        return compareValues(o1.gameID, o2.gameID)
    }
}
