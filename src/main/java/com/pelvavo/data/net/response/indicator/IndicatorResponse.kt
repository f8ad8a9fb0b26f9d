/*
 * Holds one parsed response that mixes typed nested objects with Gson LinkedTreeMap and Any fields
 * whose shape stays untyped, plus a list of IndicatorOrder entries.
 */
package com.pelvavo.data.net.response.indicator

import com.google.gson.internal.LinkedTreeMap

/**
 * The LinkedTreeMap fields accept any key and value types, so readers must cast their entries;
 * only these maps, locked and several strings are declared nullable.
 */
data class IndicatorResponse(
    val odds: Any,
    val info: Info,
    val flagH: String,
    val flagA: String,
    val goalscorerhome: LinkedTreeMap<*, *>?,
    val goalscoreraway: LinkedTreeMap<*, *>?,
    val goalindex: Int,
    val idevent: String,
    val floute: Int,
    val flouteavancer: Int,
    val indicateur: LinkedTreeMap<*, *>? ,
    val fav: String,
    val decription: String,
    val filter: Filter,
    val explication: Explication,
    val maintitle: String?,
    val screener: String,
    val locked: Boolean?,
    val iconlock: String?,
    val unlock: String?,
    val order: List<IndicatorOrder>,
    val title: String?,
    val subttitle: String?,
    val cta: String?
)
