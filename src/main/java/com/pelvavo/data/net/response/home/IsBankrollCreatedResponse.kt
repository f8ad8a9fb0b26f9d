/*
 * Wraps a bankroll-status reply: a message and a result payload, both nullable.
 */
package com.pelvavo.data.net.response.home

data class IsBankrollCreatedResponse(
    val message: String?,
    val result: IsBankrollCreatedResult?
)
