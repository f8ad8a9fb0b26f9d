/*
 * Immutable holder that pairs a team name with its players and an untyped list of events.
 */
package com.pelvavo.data.net.response.match

data class Team(val players: Players,
                val events: List<Any>,
                val teamName: String)
