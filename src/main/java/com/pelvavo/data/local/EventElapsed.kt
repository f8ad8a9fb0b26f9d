/*
 * Nullable elapsed-time fields with no defaults, so callers must pass all four.
 */
package com.pelvavo.data.local

data class EventElapsed(
    val elapsed: Int?,
    val injuryTime: String?,
    val injuryTimeElapsed: Int?,
    val timeType: String?
)
