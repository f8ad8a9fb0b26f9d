package com.pelvavo.data.net.response.pro

/**
 * A single pro game / fixture entry.
 */
open class Game(
    val description: String? = "",
    val id: String? = "",
    val name: String? = "",
    val odds: String? = "",
    val outcomeid: String? = "",
    val puissance: Int? = 0,
    val sport: String? = "",
    val sportid: Int? = 0,
    val type: String? = "",
    val timestamp: Long? = null
)
