/*
 * Plain data holder for one user's stats record. It mixes string and numeric counts with a list of
 * sports, and its stats field is typed Any and is the only var, so it can be reassigned after
 * construction.
 */
package com.pelvavo.data.net.response.user

data class Userstats(
        val activateNotification: Int,
        val followed: String,
        val followersCount: String?,
        val followingsCount: Int,
        val ismystats: Boolean,
        val notified: String,
        val sports: List<Sport>,
        var stats: Any,
        val team_pelvavo_users: String,
        val teamurl_pelvavo_users: String,
        val description_pelvavo_users: String,
        val userid: String,
        val username: String,
        val yieldLegend: Double,
        val octopus_sso: String?
)
