/*
 * Wraps one nullable MatchAnalysis, so callers must null-check before reading it.
 */
package com.pelvavo.data.net.response.indicator

data class MatchAnalysisResponse(
    val matchAnalysis: MatchAnalysis?
)
