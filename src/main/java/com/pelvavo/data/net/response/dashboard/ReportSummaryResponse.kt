/*
 * Holds one report-summary row from the network and converts it into a sport Game. It is
 * parcelable, so it can be passed between Android components.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcelable
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.Team
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable string except month, which is non-null, and league and timestamp.
 * Month, league and timestamp are also mutable.
 */
@Parcelize
data class ReportSummaryResponse(
    val eventid: String?,
    val sport_id: String?,
    val countryID: String?,
    val odds: String?,
    val date: String?,
    val description: String?,
    val team1: String?,
    val team2: String?,
    val team1_photo: String?,
    val team2_photo: String?,
    val sport: String?,
    val statut_id: String?,
    val statut_color: String?,
    val statut: String?,
    val hide: String?,
    var month: String,
    var league:String?,
    var timestamp: Long?


) : Parcelable {

    // Builds a Game holding only what a report summary knows; every other field is left empty.
    fun toGame(): Game {

        // Arguments are positional, so each must stay in step with Game's constructor order. A
        // team name becomes a Team only when present, sport_id fills two slots, and timestamp
        // becomes text, e.g. 1700000000 gives "1700000000". Odds, date, month, hide and
        // statut_color are dropped.
        return Game(
            eventid,
            description,
            null,
            sport_id,
            countryID,
            null, null, null, null,
            league,
            null, null, null,
            team1?.let { Team(it, null) },
            team1_photo,
            "",
            null, null, null, null, null, null,
            team2?.let { Team(it, null) },
            null, null, null,
            team2_photo,
            "",
            null,
            statut_id,
            statut,
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            sport_id,
            false,
            timestamp?.toString(),
            null,
            null,
        )
    }
}
