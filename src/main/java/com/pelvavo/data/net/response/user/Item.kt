/*
 * Holds one record as plain values, mostly strings, with only the equality, hashing and copying a
 * data class provides.
 */
package com.pelvavo.data.net.response.user

/**
 * parentID and tipTotalBet are typed Any, so callers must check or cast them before using them as
 * a specific type.
 */
data class Item(
    val benefice: String,
    val competition: String,
    val cote: String,
    val date: String,
    val datetime: String,
    val eventID: String,
    val id: String,
    val isLiked: String,
    val mise: String,
    val outcome: String,
    val outcomeID: String,
    val parentID: Any,
    val result: String,
    val sport: String,
    val status: String,
    val teama: String,
    val teamb: String,
    val tipQuote: String,
    val tipTotalBet: Any,
    val totalCombine: String,
    val totalResult: String,
    val gaincombine: Double
)
