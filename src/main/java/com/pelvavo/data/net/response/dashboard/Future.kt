/*
 * Wraps a list of games with optional last-update text and timestamp fields.
 */
package com.pelvavo.data.net.response.dashboard

data class Future(
    val games: List<Game>,
    val lastupdate: String?,
    val lastupdate_timestamp: Int?,
    val titlelastupdate: String?
)
