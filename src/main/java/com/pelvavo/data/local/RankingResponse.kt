/*
 * Holds nullable standings, sport fields and two Rank lists, toshow and orderby, so callers must
 * null-check each.
 */
package com.pelvavo.data.local

data class RankingResponse(
    val standing: ArrayList<Standing>?,
    val sportid: String?,
    val sport: String?,
    val toshow: ArrayList<Rank>?,
    val orderby: ArrayList<Rank>?
)
