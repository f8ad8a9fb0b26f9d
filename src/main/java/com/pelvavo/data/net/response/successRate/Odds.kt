/*
 * Carries three odds, each held as a string, not a number.
 */
package com.pelvavo.data.net.response.successRate

data class Odds(
    val odd1: String,
    val odd2: String,
    val odd3: String
)
