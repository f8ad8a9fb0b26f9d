/*
 * Holds one success-rate response item; as a data class it derives equality, hashing and copy from
 * every constructor property, and only displayit can be reassigned afterwards.
 */
package com.pelvavo.data.net.response.successRate

/**
 * order and tennisOrder may be null but have no default, so every caller must pass them; only
 * displayit and subtitre can be omitted.
 */
data class SuccessRateDataResponse(
    val info: Info,
    val flagH: String,
    val flagA: String,
    val goalindex: Long,
    val idevent: String,
    val floute: Long,
    val flouteavancer: Long,
    val fav: String,
    val decription: String,
    val indicateur: Indicateur,
    val filter: Filter,
    val explication: Explication,
    val screener: String,
    val locked: Boolean,
    val maintitle: String,
    val iconlock: String,
    val unlock: String,
    val title: String,
    val subttitle: String,
    val cta: String,
    val order: List<Order>?,
    val tennisOrder: TennisOrder?,
    var displayit: Boolean? = null,
    val subtitre: String? = ""

)
