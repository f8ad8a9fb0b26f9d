/*
 * Orders games ascending by the value the date() extension produces. A game with a null date, or a
 * null result, sorts first under compareValues.
 */
package com.pelvavo.ui.features.main.home

import com.pelvavo.data.net.response.dashboard.GameDetails
import com.pelvavo.ui.extension.date

internal class HomeFragmentPronosticsDateComparator<T> : Comparator<GameDetails> {
    override fun compare(a: GameDetails, b: GameDetails): Int {
        return compareValues(a.date?.date(), b.date?.date())
    }
}
