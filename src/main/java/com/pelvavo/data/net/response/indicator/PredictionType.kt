package com.pelvavo.data.net.response.indicator

import com.google.gson.annotations.SerializedName

//**********
//This data object maps a prediction market JSON to POJOs
//**********
data class PredictionType(
    @SerializedName("1")
    var one: Outcome? = null,
    @SerializedName("2")
    var two: Outcome? = null,

    @SerializedName("X")
    var X: Outcome? = null,
    @SerializedName("over")
    var over: Outcome? = null,
    @SerializedName("under")
    var under: Outcome? = null,
    @SerializedName("yes")
    var yes: Outcome? = null,
    @SerializedName("no")
    var no: Outcome? = null,

    @SerializedName("1X")
    var oneX: Outcome? = null,
    @SerializedName("12")
    var oneandtwor: Outcome? = null,
    @SerializedName("X2")
    var Xtwo: Outcome? = null,

    @SerializedName("market_title")
    var marketTitle: String? = null,
    @SerializedName("odds")
    var odds: OutcomeOdd? = OutcomeOdd(),
    @SerializedName("last5games")
    var last5games: Last5games? = Last5games(),
    @SerializedName("Market")
    var market:ArrayList<BetPrediction>?,
    @SerializedName("warning_statistics")
    var warningStatistics: WarningStatistics?
)
