package com.pelvavo.data.net.response.match

/**
 * The server's reply to a tip on a match: message is "OK" when the tip was saved.
 */
data class MatchTipResponse(
    val message: String?
)
