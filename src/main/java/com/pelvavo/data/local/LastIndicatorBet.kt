/*
 * Indicator entry holding home and away per-match goal data, with type LAST_BET.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.indicator.ButPerMatch

import java.util.ArrayList

/**
 * Not a data class, so equality compares instances rather than field values.
 */
class LastIndicatorBet(
    val homeButPerMatch: ArrayList<ButPerMatch>?,
    val awayButPerMatch: ArrayList<ButPerMatch>?,
    val type: String?,
    val locked: Boolean?
) : IndicatorTeam(IndicatorType.LAST_BET)
