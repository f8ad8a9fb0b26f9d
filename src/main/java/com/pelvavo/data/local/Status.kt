/*
 * Holds a connection state and its last connection date as strings, both nullable and null by
 * default.
 */
package com.pelvavo.data.local

data class Status(
    var last_connection_date: String? = null,
    var state: String? = null
)
