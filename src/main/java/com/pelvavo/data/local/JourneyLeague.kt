/*
 * Bundles a league journeys response, its journey events and an alert string.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.league.EventJourney
import com.pelvavo.data.net.response.league.LeagueJourneysResponse

import java.util.ArrayList

/**
 * All three fields are nullable and start as null, so callers must null-check before reading.
 */
data class JourneyLeague(
    var first: LeagueJourneysResponse? = null,
    var second: ArrayList<EventJourney>? = null,
    var alertforleague:String?=null)
