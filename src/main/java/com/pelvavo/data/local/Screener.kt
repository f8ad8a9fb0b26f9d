/*
 * Marks a team entry with the SCREENER indicator type, with nothing added.
 */
package com.pelvavo.data.local

class Screener : IndicatorTeam(IndicatorType.SCREENER)
