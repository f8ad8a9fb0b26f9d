/*
 * Plain value pairing a name with a uid string.
 */
package com.pelvavo.data.net.response.user

data class Userwhoask(
    val name: String,
    val uid: String
)
