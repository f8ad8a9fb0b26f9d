/*
 * Holds one ranking row from a network response, with every field nullable and defaulting to null
 * so that any subset can be filled when the object is built; some counts are typed Int and others
 * String.
 */
package com.pelvavo.data.net.response.match

/**
 * Only groupesConf and num are var, so only they can be changed after construction.
 */
data class MatchRanking(
    val id: String? = null,
    val name: String? = null,
    val rank: String? = null,
    val matchjoue: String? = null,
    val leagueID: String? = null,
    val points: String? = null,
    val played: Int? = null,
    val won: String? = null,
    val win: String? = null,
    val draw: String? = null,
    val nullity: Int? = null,
    val defeat: Int? = null,
    val defeits: String? = null,
    val percentage: String? = null,
    val goalsfor: Int? = null,
    val goalsagainst: Int? = null,
    val winshome: Int? = null,
    val winsaway: Int? = null,
    val total: Int? = null,
    val logo: String? = null,
    val flag: String? = null,
    val conf:String? = null,
    val div: String? = null,
    var groupesConf: String? = null,
    var num: Int? = null,

    )
