/*
 * Pairs a team id with its cote; both default to null.
 */
package com.pelvavo.data.net.response.league

data class OutcomeLeague(var teamid:String?=null,var cote:String?=null)
