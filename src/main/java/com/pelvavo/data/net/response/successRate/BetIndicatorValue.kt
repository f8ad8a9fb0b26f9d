package com.pelvavo.data.net.response.successRate

/**
 * Réponse section taux
 */
data class BetIndicatorValue(
    val id: String? = null,
    val idd: String? = null,
    val nbb: String? = null,
    val nb: String? = "",
    val type: String? = null,
    val total: String? = "",
    val equipe: String? = null,
    val section: String? = null,
    var titre: String? = null,
    val link: String? = null,
    val locked: Boolean? = null,
    val pr: String? = null
    )
