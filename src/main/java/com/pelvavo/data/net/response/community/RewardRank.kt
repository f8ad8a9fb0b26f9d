/*
 * Holds one ranking row with user, device, bankroll, stake and profit figures. Every field,
 * including the numeric-sounding ones, is a nullable string, so callers must parse and null-check
 * them.
 */
package com.pelvavo.data.net.response.community

data class RewardRank(
    val rank: String?,
    val userid: String?,
    val name: String?,
    val avatar: String?,
    val device: String?,
    val id_bankroll: String?,
    val nb: String?,
    val nbencours: String?,
    val totalmise: String?,
    val pr: String?,
    val gain: String?,
    val yield: String?,
    val roc: String?,
    val netprofit: String?,
    val netprofitshow: String?,
    val url: String?,
    val rewards: String?
)
