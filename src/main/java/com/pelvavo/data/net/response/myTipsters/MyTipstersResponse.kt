/*
 * Plain data holder for a response; only tipsters is nullable, so callers must handle its absence.
 */
package com.pelvavo.data.net.response.myTipsters

import com.pelvavo.data.net.response.dashboard.UnderNav

data class MyTipstersResponse(
    val i: String,
    val learnmore: String,
    val pro: Boolean,
    val ranking: String,
    val text_unlock: String,
    val tipsters: List<Tipster>?,
    val underNav: UnderNav,
    val userid: String
)
