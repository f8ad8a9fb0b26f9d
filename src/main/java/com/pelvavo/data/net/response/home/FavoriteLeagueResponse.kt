/*
 * Carries a single msg string with a default value, so it can be constructed without arguments.
 */
package com.pelvavo.data.net.response.home

data class FavoriteLeagueResponse(
            val msg: String = ""
        )
