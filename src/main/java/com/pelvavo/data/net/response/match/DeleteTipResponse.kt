package com.pelvavo.data.net.response.match

/**
 * The server's reply to a tip deletion: message is "OK" when the tip was removed.
 */
data class DeleteTipResponse(
    val message: String?
)
