/*
 * Holds one sport's id, name and tips text, all as required strings.
 */
package com.pelvavo.data.net.response.user

data class Sport(
    val id: String,
    val sportName: String,
    val tips: String
)
