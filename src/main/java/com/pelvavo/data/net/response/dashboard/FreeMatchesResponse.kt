/*
 * Bundles one free match's details, its prediction and its betting offer into a single response.
 */
package com.pelvavo.data.net.response.dashboard

import com.pelvavo.data.net.response.indicator.IndicatorFutureResponse

data class FreeMatchesResponse(
    val info: FreeMatches,
    val pred: IndicatorFutureResponse,
    val bettingoffer: FreeMatchsBettingOffer
)
