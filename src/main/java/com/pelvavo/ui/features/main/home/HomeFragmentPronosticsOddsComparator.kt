/*
 * Ranks games by odds by swapping the arguments to compareValues. As a result, a game with null
 * odds sorts after every game that has odds.
 */
package com.pelvavo.ui.features.main.home

import com.pelvavo.data.net.response.dashboard.GameDetails

internal class HomeFragmentPronosticsOddsComparator<T> : Comparator<GameDetails> {
    // Descending: highest odds first
    override fun compare(a: GameDetails, b: GameDetails): Int {
        return compareValues(b.odds, a.odds)
    }
}
