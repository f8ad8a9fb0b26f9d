package com.pelvavo.data.net.request

/**
 * Favorite league request
 *
 * @property userid
 * @property token
 * @property leagueID
 */
data class FavoriteLeagueRequest(
    var userid: String,
    var token: String,
    var leagueID: String
)
