/*
 * Carries a single Boolean, updateTipsterRanking, which defaults to false when omitted.
 */
package com.pelvavo.data.net.response.home

data class TipsterResponseEvent (
    val updateTipsterRanking: Boolean = false
)
