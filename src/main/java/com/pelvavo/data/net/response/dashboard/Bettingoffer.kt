/*
 * Holds two non-null String fields, iparam and value_bet, and has no logic.
 */
package com.pelvavo.data.net.response.dashboard

data class Bettingoffer(val iparam: String,
                        val value_bet: String)
