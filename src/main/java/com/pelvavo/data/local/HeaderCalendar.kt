package com.pelvavo.data.local

import com.pelvavo.data.net.response.league.EventJourney

/**
 * The same journey event is passed up as the base header's event, so the header carries it too.
 */
class HeaderCalendar(val journeyEvent: EventJourney) :
    CalendarLeaguesHeader(CalendarLeaguesType.HEADER_CALENDAR, journeyEvent)
