/*
 * Holds one featured match as an immutable data class, so it gets value equality, hashing and
 * copy.
 */
package com.pelvavo.data.net.response.dashboard

/**
 * Only nb_experts and nb_topbettors accept null; every other property must be supplied non-null.
 */
data class FeaturedMatch(
        val color: String,
        val countryID: String,
        val flag: String,
        val id: String,
        val league: String,
        val name: String,
        val sportid: Int,
        val sportname: String,
        val startdate: String,
        val statuts: String,
        val team1: String,
        val team1_photo: String,
        val team2: String,
        val team2_photo: String,
        val timestamp: Long,
        val nb_experts: Int?,
        val nb_topbettors: String?
)
