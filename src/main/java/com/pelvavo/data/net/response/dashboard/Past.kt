/*
 * Holds one past entry as plain values. Only sportid and timestamp are typed as Int; every other
 * field keeps the raw String.
 */
package com.pelvavo.data.net.response.dashboard

/**
 * Being a data class, equality, hashCode and copy cover all twenty-three constructor properties.
 */
data class Past(
    val color: String,
    val countryID: String,
    val date: String,
    val description: String,
    val eventid: String,
    val flag: String,
    val future: String,
    val hide: String,
    val id: String,
    val league: String,
    val name: String,
    val odds: String,
    val outcomeFK: String,
    val sportid: Int,
    val sportname: String,
    val startdate: String,
    val statuts: String,
    val team1: String,
    val team1_photo: String,
    val team2: String,
    val team2_photo: String,
    val timestamp: Int,
    val today: String
)
