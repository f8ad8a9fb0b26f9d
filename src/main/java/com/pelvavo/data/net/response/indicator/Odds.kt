/*
 * Holds three odds values as strings, each required at construction.
 */
package com.pelvavo.data.net.response.indicator

data class Odds(
    val odd1: String,
    val odd2: String,
    val odd3: String
)
