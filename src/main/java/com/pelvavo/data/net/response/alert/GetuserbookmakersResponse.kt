/*
 * Holds a message, a list of Bookmakers and nbbookmakers, which is typed as a String, not a
 * number.
 */
package com.pelvavo.data.net.response.alert

data class GetuserbookmakersResponse(
    val message: String,
    val bookmakers: List<Bookmakers>,
    val nbbookmakers: String
)
