/*
 * Holds one match record: betting offers, country, competition, sport, both participants and start
 * date, every field nullable.
 */
package com.pelvavo.data.net.response.dashboard

/**
 * Only ad defaults to null; every other field must be passed explicitly, even when null.
 */
data class ResponseHotMatch(
    val bettingoffer: List<Bettingoffer>?,
    val country_id: String?,
    val competition_id: String?,
    val league_id: String?,
    val country_name: String?,
    val event_id: String?,
    val name: String?,
    val participant1: String?,
    val participant1_id: String?,
    val participant2: String?,
    val participant2_id: String?,
    val partipant1_logo: String?,
    val partipant2_logo: String?,
    val sport_id: String?,
    val sport_name: String?,
    val startdate: String?,
    val total_bet: String?,
    val ad: String? = null
)
