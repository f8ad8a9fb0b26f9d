/*
 * Holds one user entry from a search response as an immutable data class, so equality, hashing,
 * copy and toString use every constructor property.
 */
package com.pelvavo.data.net.response.search

/**
 * Fields such as points and total_bets are Strings, total_wins is typed Any, and only
 * total_win_bet_simples, total_win_bet_combines and whocalled accept null, so callers convert or
 * null-check before arithmetic.
 */
data class SearchedUser(
    val userID: String,
    val uid: Int,
    val name: String,
    val ranktp: String,
    val ranktpbrut: String,
    val points: String,
    val deltaPoints: Int,
    val sportID: Int,
    val lastBet: String,
    val picture: String,
    val average_bet: Int,
    val average_cote: Int,
    val total_wins: Any,
    val total_win_bet_simples: String?,
    val total_win_bet_combines: String?,
    val total_bets: String,
    val total_tips: String,
    val total_simples: String,
    val nbpointsencours: String,
    val nbpointscourant: String,
    val nbbetsencours: Int,
    val total_combines: String,
    val tips: Int,
    val roc: String,
    val followed: Int,
    val yield: Int,
    val success: Int,
    val position: Int,
    val nbtotal: Double,
    val whocalled: String?,
    val uniteencourslancement: String
)
