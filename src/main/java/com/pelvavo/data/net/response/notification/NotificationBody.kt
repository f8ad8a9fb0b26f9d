package com.pelvavo.data.net.response.notification

/**
 * One notification from the server's `result` array.
 */
data class NotificationBody(
    val name2: String,
    val competitionID: String,
    val leagueID: String,
    val subtitle: String,
    val sportID: String,
    val countryID: String,
    val countryEng: String,
    val eventTypeName: String,
    val country: String,
    val name: String
)
