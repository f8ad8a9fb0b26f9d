/*
 * Holds a player's detailed indicator list and its labels from a network response, and every field
 * may be null.
 */
package com.pelvavo.data.net.response.indicator

data class IndicatorDetailedPlayerResponse(
        val list: List<Detailed>?,
        val marque: List<String>?,
        val ispro: Boolean?,
        val titre: String?,
        val texthome: String?,
        val textaway: String?,
        val rentabilite: String?,
        val rentabilitehome: String?
)
