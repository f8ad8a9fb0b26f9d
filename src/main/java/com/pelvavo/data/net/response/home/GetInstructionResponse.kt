package com.pelvavo.data.net.response.home

/**
 * The server's reply: message is "OK" when the call went through.
 */
data class GetInstructionResponse(
    val message: String
)
