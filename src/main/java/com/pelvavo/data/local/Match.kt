/*
 * Mutable match record in which every field defaults to null, so Match() with no arguments builds
 * an empty one; teamA and teamB hold Team objects and the other fields are strings.
 */
package com.pelvavo.data.local

data class Match(
    var subtitle: String? = null,
    var outcome: String? = null,
    var bet: String? = null,
    var sport: String? = null,
    var time: String? = null,
    var eventID: String? = null,
    var tipid: String? = null,
    var teamA: Team? = null,
    var teamB: Team? = null,
    var status: String? = null,
    var comment: String? = null,
)
