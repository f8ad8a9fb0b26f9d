/*
 * Bundles an event's fields; every field is nullable except properties, a list that cannot be
 * null.
 */
package com.pelvavo.data.local

data class MatchEvent(
    val id : Long?,
    val name: String?,
    val startDate: String?,
    val statusType: String?,
    val statusDesc: StatusDesc?,
    val sport: SportHint?,
    val eventElapsed: EventElapsed?,
    val properties: List<Properties>,
    val eventParticipants: List<EventParticipant>?
)
