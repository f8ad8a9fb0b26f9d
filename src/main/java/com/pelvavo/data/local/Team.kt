/*
 * A mutable holder for a team name and logo string, both nullable and null by default.
 */
package com.pelvavo.data.local

data class Team(
    var name: String? = null,
    var logo: String? = null
)
