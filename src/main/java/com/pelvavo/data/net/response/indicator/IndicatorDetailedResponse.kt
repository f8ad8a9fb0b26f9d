/*
 * Holds detailed indicator data from a network response: Info, separate home and away Detailed
 * lists, labels and an Explication, with every field nullable.
 */
package com.pelvavo.data.net.response.indicator

data class IndicatorDetailedResponse(
        val info: Info?,
        val home: List<Detailed>?,
        val away: List<Detailed>?,
        val limit: String?,
        val ispro: Boolean?,
        val titre: String?,
        val texthome: String?,
        val textaway: String?,
        val rentabilite: String?,
        val rentabilitehome: String?,
        val rentabiliteaway: String?,
        val comment_ca_marche: Explication?,
        val maintitle: String?
)
