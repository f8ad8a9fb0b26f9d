/*
 * Wraps an EventJourney, passing it and MATCH_LEAGUE to the parent header.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.league.EventJourney

class  MatchLeague(val journey : EventJourney): CalendarLeaguesHeader(CalendarLeaguesType.MATCH_LEAGUE, journey)
