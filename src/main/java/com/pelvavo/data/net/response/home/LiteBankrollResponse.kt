/*
 * Carries a compact bankroll summary in which every field, including the public flag, is nullable.
 */
package com.pelvavo.data.net.response.home

data class LiteBankrollResponse(
        val idbankroll: String?,
        val ispublicBK: Boolean?,
        val publicBK: String?,
        val lastsport: String?
)
