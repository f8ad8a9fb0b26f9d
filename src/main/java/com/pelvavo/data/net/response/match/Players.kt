/*
 * Groups holders and substitutes PlayerData lists; either may be null, which differs from empty.
 */
package com.pelvavo.data.net.response.match

data class Players(
    val holders: List<PlayerData>?,
    val substitutes: List<PlayerData>?
)
