/*
 * Feature entry whose title can be reassigned, plus a fixed highlight flag.
 */
package com.pelvavo.data.net.response.payment

data class Highlight(
    var title: String,
    val highlight: Boolean
)
