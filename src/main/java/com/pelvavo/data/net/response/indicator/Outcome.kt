/*
 * Maps a JSON outcome object through Gson, whose SerializedName keys bind capitalized and
 * snake_case JSON names to these properties.
 */
package com.pelvavo.data.net.response.indicator

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null.
 */
data class Outcome (

    @SerializedName("Market") var market: Boolean? = null,
    @SerializedName("Statistics") var statistics: Boolean? = null,
    @SerializedName("Community") var community: Boolean? = null,
    @SerializedName("outcome_title") var outcomeTitle: String? = null,
    @SerializedName("CommunityBet") var communityBet: ArrayList<BetPrediction>? = null

)
