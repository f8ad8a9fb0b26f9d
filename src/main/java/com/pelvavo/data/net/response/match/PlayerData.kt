/*
 * Holds one player's name, number and position, all as non-null Strings.
 */
package com.pelvavo.data.net.response.match

data class PlayerData(
    val name: String,
    val number: String,
    val position: String
)
