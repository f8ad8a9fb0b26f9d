/*
 * Wraps a single user_id String, one element of MostPlayedOutcomeResponse's users list.
 */
package com.pelvavo.data.net.response.match

data class MostPlayedOutcomeUsers(
    val user_id: String
)
