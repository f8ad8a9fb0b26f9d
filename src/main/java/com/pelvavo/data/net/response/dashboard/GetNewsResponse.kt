/*
 * Pairs a message with a nullable GetN result.
 */
package com.pelvavo.data.net.response.dashboard

/**
 * Callers must null-check result before reading it.
 */
data class GetNewsResponse(



    val message: String,
    val result: GetN?

)
