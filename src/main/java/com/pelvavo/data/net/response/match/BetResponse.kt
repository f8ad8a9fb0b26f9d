/*
 * Holds a bet reply as four non-null strings, each required at construction.
 */
package com.pelvavo.data.net.response.match

data class BetResponse(val cote: String, val message: String, val tipid: String, val outcomeid: String)
