/*
 * Ties one Participant to an event with an id and number, plus its Result list.
 */
package com.pelvavo.data.net.response.match

data class EventParticipant(val id: Int, val number: Int, val participant: Participant, val results: List<Result>)
