/*
 * Ad entry for the calendar list, built with ADS type and no event.
 */
package com.pelvavo.data.local

class HeaderPub : CalendarLeaguesHeader(CalendarLeaguesType.ADS,null)
