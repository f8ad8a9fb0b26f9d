/*
 * Wraps a message string together with its GetSubsPlansResult payload.
 */
package com.pelvavo.data.net.response.payment

data class GetSubscriptionsPlansResponse(
    val message: String,
    val result: GetSubsPlansResult
)
