/*
 * Holds one ranking row as three strings, each empty by default.
 */
package com.pelvavo.ui.features.rank

data class RankData(
    var name: String = "",
    var nbInProgress: String = "",
    var netProfit: String=""
)
