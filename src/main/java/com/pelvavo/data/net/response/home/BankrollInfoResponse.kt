/*
 * Bankroll statistics, teaser texts and titles are carried as a data class in which every field is
 * a non-null String, numeric values included.
 */
package com.pelvavo.data.net.response.home

/**
 * No field is nullable or defaulted, so every value must be supplied when constructing an
 * instance.
 */
data class BankrollInfoResponse (

    val countBet: String,
    val oddsMoy: String,
    val pending_bets: String,
    val pr: String,
    val profit: String,
    val subtitle: String,

    val teaser_alerts: String,
    val teaser_bankroll: String,
    val teaser_screener: String,
    val teaser_successrate: String,
    val teaser_topexpert: String,
    val teaser_topprediction: String,
    val teaser_value: String,

    val text1: String,
    val text2: String,
    val text3: String,
    val title: String
)
