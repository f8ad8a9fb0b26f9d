/*
 * Bundles an optional Prediction list with an optional Languages value named resume.
 */
package com.pelvavo.data.net.response.indicator

data class MatchAnalysis(
    val predictions: List<Prediction>?,
    val resume: Languages?
)
