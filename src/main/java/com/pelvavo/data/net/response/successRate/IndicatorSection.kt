/*
 * Typed form of one non-goal indicator section, with home and away values and optional outcome
 * labels.
 */
package com.pelvavo.data.net.response.successRate

data class IndicatorSection(
    val indicateur: String,
    val type: String? = null,
    val cible: String? = null,
    val home: BetIndicatorValue,
    val away: BetIndicatorValue,
    var label_outcome_1: String? =null,
    var label_outcome_2: String? =null
)
