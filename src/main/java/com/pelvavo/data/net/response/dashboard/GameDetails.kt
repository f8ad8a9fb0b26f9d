/*
 * Carries one game as a Parcelable data class and converts it into the Game a match page opens
 * with. kotlinx.parcelize generates the parcel code from the constructor parameters, so adding or
 * reordering a parameter needs no hand-written parcel changes. Every field is nullable and most
 * are strings, including counts and flags such as nb_experts and hide. report defaults to null,
 * and title_experts is the only var, so it alone can be set after construction.
 */
package com.pelvavo.data.net.response.dashboard

import android.os.Parcelable
import com.pelvavo.data.net.response.sport.Game
import com.pelvavo.data.net.response.sport.Team
import kotlinx.parcelize.Parcelize

/**
 * One game of a tipster's report or of the community pronostics. The screens also build it
 * positionally from a bankroll bet (Paris), so the order of the parameters matters.
 */
@Parcelize
data class GameDetails(
    val id: String?,
    val name: String?,
    val sport_id: String?,
    val eventid: String?,
    val sportname: String?,
    val sportid: Int?,
    val countryID: String?,
    val team1: String?,
    val team2: String?,
    val odds: String?,
    val start_in: String?,
    val date: String?,
    val team1_photo: String?,
    val team2_photo: String?,
    val color: String?,
    val hide: String?,
    val flag: String?,
    val future: String?,
    val outcomeFK: String?,
    val status_bet: String?,
    val startdate: String?,
    val today: String?,
    val statut_id: String?,
    val statuts: String?,
    val description: String?,
    val statut_color: String?,
    val month: String?,
    val nb_experts: String?,
    val nb_topbettors: String?,
    val new: Boolean?,
    val league: String?,
    val league_id: String?,
    val country: String?,
    val score: String?,
    val team1_score: String?,
    val team2_score: String?,
    val mise: String?,
    val gain: String?,
    val bookmaker: String?,
    val recommended_experts: ArrayList<String>?,
    val id_bankroll_bets: String?,
    val id_bookmaker: String?,
    val total_odds: String?,
    val live: String?,
    val is_validated: String?,
    val timestamp: String?,
    val lastupdate: String?,
    val link: String?,
    val title: String?,
    val report: Boolean? = null,
    var title_experts: String? = null
) : Parcelable {

    // Builds the Game a match page opens with, as ReportSummaryResponse.toGame does.
    fun toGame(): Game {
        // Game is built positionally, so each value must stay in its slot in Game's constructor.
        // Only the event id, description, sport id, country id, league, both teams and photos,
        // status id and text, and timestamp are carried over. sport_id fills two slots. Team names
        // are wrapped as Team(name, null), and a null name stays null. The slot after each photo
        // gets an empty string rather than null.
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
            statuts,
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            sport_id,
            false,
            timestamp,
            null,
            null,
        )
    }
}
