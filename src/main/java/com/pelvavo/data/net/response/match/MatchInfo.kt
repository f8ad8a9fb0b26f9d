/*
 * Describes one listed match by id, name, start date, status and participants.
 */
package com.pelvavo.data.net.response.match

import com.pelvavo.data.local.StatusDesc

/**
 * Only tournamentStage may be omitted; it then stays null.
 */
data class MatchInfo(
    val id: Int,
    val name: String,
    val startDate: String,
    val statusType: String,
    val statusDesc: StatusDesc,
    val tournamentStage: TournamentStage? = null,
    val eventParticipants: List<EventParticipant>
)
