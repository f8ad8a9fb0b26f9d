/*
 * Pairs a nullable subscription flag with non-null game, user and registration strings.
 */
package com.pelvavo.data.net.response.community

data class SubscriptionResponse(
    val subscription: Boolean?,
    val gameid: String,
    val userid: String,
    val already_registered: String
)
