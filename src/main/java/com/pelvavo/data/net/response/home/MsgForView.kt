/*
 * Pairs a non-null message with a non-null MsgForViewResult payload.
 */
package com.pelvavo.data.net.response.home

data class MsgForView(
    val message: String,
    val result: MsgForViewResult
)
