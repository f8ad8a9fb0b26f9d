/*
 * Immutable record of an integer percentage alongside two string fields, total and detail.
 */
package com.pelvavo.data.net.response.match

data class VictoryDetail(
    val pourcentage: Int,
    val total: String,
    val detail: String
)
