/*
 * Sorts pairs by their first value in descending order, because the arguments are swapped: "b"
 * comes before "a".
 */
package com.pelvavo.ui.shared.customview.home

import kotlin.Pair
import kotlin.comparisons.compareValues

class TennisMatchDescendingComparator: Comparator<Pair<String, Any>> {
    override fun compare(p0: Pair<String, Any>, p1: Pair<String, Any>): Int {
        return compareValues(p1.first, p0.first)
    }
}
