/*
 * Calendar row kinds: a header, a league match, or an advertisement.
 */
package com.pelvavo.data.local

enum class CalendarLeaguesType {
    HEADER_CALENDAR,
    MATCH_LEAGUE,
    ADS
}
