/*
 * Groups three VictoryDetail records, under the fields victoir, victoirfavori and victoiroutsider.
 */
package com.pelvavo.data.net.response.match

data class Victory(
    val victoir: VictoryDetail,
    val victoirfavori: VictoryDetail,
    val victoiroutsider: VictoryDetail
)
