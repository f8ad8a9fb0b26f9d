/*
 * Wraps a list of user rankings as a single response.
 */
package com.pelvavo.data.net.response.ranking

data class RankingAllResponse(
    val users: List<UserRanking>
)
