/*
 * Holds one user's ranking record as a mutable, all-nullable data holder with no behaviour of its
 * own.
 */
package com.pelvavo.data.net.response.ranking

/**
 * Every property defaults to null, so the class can be built with no arguments and filled in field
 * by field. Data-class equality, hashCode and copy cover all listed properties. Only uid (Int) and
 * nbtotal (Float) are typed as numbers, so callers must parse any other numeric-looking String
 * themselves and handle null.
 */
data class UserRanking(
    var uid: Int? = null,
    var name: String? = null,
    var ranktp: String? = null,
    var ranktpbrut: String? = null,
    var points: String? = null,
    var deltaPoints: String? = null,
    var sportID: String? = null,
    var lastBet: String? = null,
    var picture: String? = null,
    var averageBet: String? = null,
    var averageCote: String? = null,
    var totalWins: String? = null,
    var totalWinBetSimples: String? = null,
    var totalWinBetCombines: String? = null,
    var totalBets: String? = null,
    var total_tips: String? = null,
    var total_following: String? = null,
    var totalSimples: String? = null,
    var nbpointsencours: String? = null,
    var nbpointscourant: String? = null,
    var nbbetsencours: String? = null,
    var totalCombines: String? = null,
    var tips: String? = null,
    var roc: String? = null,
    var followed: String? = null,
    var yield: String? = null,
    var success: String? = null,
    var position: String? = null,
    var nbtotal: Float? = null,
    var whocalled: String? = null,
    var uniteencourslancement: String? = null

)
