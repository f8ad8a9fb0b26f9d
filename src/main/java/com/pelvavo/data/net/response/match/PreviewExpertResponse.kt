/*
 * Holds one user's tip on a match preview; all eight fields, including success_percent, are
 * non-null Strings.
 */
package com.pelvavo.data.net.response.match

data class PreviewExpertResponse(
    val username: String,
    val success_percent: String,
    val user_id: String,
    val tip_bet: String,
    val mise: String,
    val tip_result: String,
    val outcome: String,
    val average_tip_value: String
)
