/*
 * Immutable triple of name, value and ut strings; all three are required and non-null.
 */
package com.pelvavo.data.local

data class Properties(
    val name: String,
    val value: String,
    val ut: String
)
