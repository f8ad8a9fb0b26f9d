/*
 * Holds a bookmaker's id, name and favorite flag, all as mutable strings.
 */
package com.pelvavo.data.net.response.alert

data class Bookmakers (
    var idbookmaker : String,
    var name : String,
    var favorite : String
)
