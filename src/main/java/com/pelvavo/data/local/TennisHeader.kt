/*
 * An indicator entry of type TENNIS_HEADER that carries one required, non-null text string.
 */
package com.pelvavo.data.local

data class TennisHeader(val text:String) : IndicatorTeam(IndicatorType.TENNIS_HEADER)
