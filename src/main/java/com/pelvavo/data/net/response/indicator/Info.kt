/*
 * Holds eleven mutable, non-nullable string fields describing one fixture record.
 */
package com.pelvavo.data.net.response.indicator

/**
 * As a data class it gets value-based equals, hashCode and copy.
 */
data class Info(
    var id: String,
    var home: String,
    var away: String,
    var sportid: String,
    var sport: String,
    var leagueid: String,
    var startleague: String,
    var league: String,
    var date: String,
    var homeid: String,
    var awaid: String
)
