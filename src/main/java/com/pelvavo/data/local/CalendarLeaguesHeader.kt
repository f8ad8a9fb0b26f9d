/*
 * Open base class carrying a calendar row kind and an optional league event.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.league.EventJourney

open class CalendarLeaguesHeader(
    val calendarLeaguesType: CalendarLeaguesType,
    val event: EventJourney?
) {
}
