/*
 * Immutable data holder for a success-rate info response. Every property is declared non-null,
 * including the three typed as Explication, Filter and Info.
 */
package com.pelvavo.data.net.response.successRate

/**
 * As a data class, it derives equals, hashCode, copy and toString from all nineteen properties.
 */
data class SuccessRateInfoResponse(
    val cta: String,
    val decription: String,
    val explication: Explication,
    val fav: String,
    val filter: Filter,
    val flagA: String,
    val flagH: String,
    val floute: Int,
    val flouteavancer: Int,
    val goalindex: Int,
    val iconlock: String,
    val idevent: String,
    val info: Info,
    val locked: Boolean,
    val maintitle: String,
    val screener: String,
    val subttitle: String,
    val title: String,
    val unlock: String
)
