/*
 * Holds an explanation's title and its content, both non-null strings.
 */
package com.pelvavo.data.net.response.successRate

data class Explication(
    val content: String,
    val titre: String
)
