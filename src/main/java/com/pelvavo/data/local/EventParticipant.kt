/*
 * Pairs a participant with its number, id and nullable results list.
 */
package com.pelvavo.data.local

data class EventParticipant(
    val id: Long?,
    val number: Int?,
    val participant: Participant?,
    val results: List<Result>?
)
