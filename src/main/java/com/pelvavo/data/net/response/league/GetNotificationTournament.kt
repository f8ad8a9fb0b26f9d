package com.pelvavo.data.net.response.league

/**
 * The server's reply: message is "OK" when the call went through.
 */
data class GetNotificationTournament(
    val message: String
)
