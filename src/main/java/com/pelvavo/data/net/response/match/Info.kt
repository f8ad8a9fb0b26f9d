/*
 * Holds one event's country, sport, start date, both participants with ids and logos, and three
 * odds values; every field is required, and all except country_id are strings.
 */
package com.pelvavo.data.net.response.match

data class Info(
    val country_id: Int,
    val country_name: String,
    val startdate: String,
    val name: String,
    val sport_id: String,
    val sport_name: String,
    val event_id: String,
    val participant1: String,
    val participant1_id: String,
    val participant2_id: String,
    val participant2: String,
    val oddsHome: String,
    val oddsX: String,
    val oddsaway: String,
    val positionfav: String,
    val partipant1_logo: String,
    val partipant2_logo: String
)
