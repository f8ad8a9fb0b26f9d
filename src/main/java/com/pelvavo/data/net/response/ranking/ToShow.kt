/*
 * Pairs a display value with a bold flag; either may be null.
 */
package com.pelvavo.data.net.response.ranking

data class ToShow(
    val value: String?,
    val bold: Boolean?
)
