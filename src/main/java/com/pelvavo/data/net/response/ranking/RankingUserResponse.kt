/*
 * Groups a user rank list with filters, ordering and text; userid and info may be null.
 */
package com.pelvavo.data.net.response.ranking

data class RankingUserResponse(
    val userid: String?,
    val list: List<UserRank>,
    val user: List<Any>,
    val info: String?,
    val filter: List<UserFilter>,
    val orderby: UserOrder,
    val traduction: UserTraduction
)
