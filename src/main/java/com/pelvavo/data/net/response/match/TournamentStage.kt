package com.pelvavo.data.net.response.match

/**
 * The stage of a tournament a head-to-head match belongs to, as StatusDesc gives its status.
 */
data class TournamentStage(
    val id: Int?,
    val name: String?,
)
