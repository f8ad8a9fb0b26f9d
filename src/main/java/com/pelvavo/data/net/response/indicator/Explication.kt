/*
 * Pairs two required non-null strings, titre and content.
 */
package com.pelvavo.data.net.response.indicator

data class Explication(
    var titre: String,
    var content: String
)
