/*
 * Sorts Pairs by their String first element in descending order, because o2 is compared first.
 */
package com.pelvavo.ui.features.main.home.homeV3

class DateSportComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o2 as Pair<*, *>).first as String, (o1 as Pair<*, *>).first as String)
    }
}
