/*
 * Holds a reassignable sport type and match ID, both non-null strings.
 */
package com.pelvavo.data.local

data class MatchWebEvent(
    var sportType: String,
    var matchID: String,
)
