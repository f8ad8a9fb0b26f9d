/*
 * Gson target for a JSON object whose five oddResult entries use the keys "0" to "4", plus a
 * success_rate string; each absent key leaves its field null.
 */
package com.pelvavo.data.net.response.indicator

import com.google.gson.annotations.SerializedName

data class StatsDetails(
        @SerializedName("0") val first : oddResult? = null,
        @SerializedName("1") val second : oddResult? =null,
        @SerializedName("2") val third : oddResult? = null,
        @SerializedName("3") val fours : oddResult? = null,
        @SerializedName("4") val fives : oddResult? = null,
        @SerializedName("success_rate") val success_rate : String? = null
)
