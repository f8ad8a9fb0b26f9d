/*
 * Holds an optional list of Match that stays null until a caller assigns one.
 */
package com.pelvavo.data.local

data class Pronostics(
    var match: List<Match>? = null
)
