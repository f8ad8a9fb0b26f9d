/*
 * Returns the first participant result's value matching a code, or an empty string when absent.
 */
@file:JvmName("MatchEventKt")

package com.pelvavo.data.local

fun EventParticipant.getRunningScore() : String{
    return results?.find { it.resultCode == "runningscore" }?.value ?: ""
}
fun EventParticipant.getHalfTimeScore() : String{
    return results?.find { it.resultCode == "halftime" }?.value ?: ""
}
