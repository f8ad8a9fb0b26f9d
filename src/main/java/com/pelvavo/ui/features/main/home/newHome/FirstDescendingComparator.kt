/*
 * Orders pairs by their string key in descending order, so "b" comes before "a", and ignores the
 * SportResponse.
 */
package com.pelvavo.ui.features.main.home.newHome

import com.pelvavo.data.net.response.sport.SportResponse

class FirstDescendingComparator : Comparator<Pair<String, SportResponse>> {
    override fun compare(o: Pair<String, SportResponse>, o1: Pair<String, SportResponse>): Int {
        return compareValues(o1.first, o.first)
    }
}
