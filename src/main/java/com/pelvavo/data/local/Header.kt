package com.pelvavo.data.local

/**
 * A section title row of the team indicators list, tagged IndicatorType.HEADER.
 */
data class Header(val text: String) : IndicatorTeam(IndicatorType.HEADER)
