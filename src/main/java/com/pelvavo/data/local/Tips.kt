/*
 * Holds an optional list of Bet entries, which is null rather than empty by default.
 */
package com.pelvavo.data.local

data class Tips(
    var betList: List<Bet>? = null
)
