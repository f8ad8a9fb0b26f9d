/*
 * Groups a list of games with button, total, date, odds, value and hide flag.
 */
package com.pelvavo.data.net.response.pro

data class ValueResponse(
    val btn: String,
    val games: List<Game>,
    val hide: Boolean,
    val total: String,
    val date: String,
    val odds: String,
    val `value`: String
)
