/*
 * Holds a friend's name, nbtips and userid as non-null strings.
 */
package com.pelvavo.data.net.response.user

data class Friend(
    val name: String,
    val nbtips: String,
    val userid: String
)
