/*
 * Maps a response object onto Kotlin properties, with Gson matching each JSON key by its
 * @SerializedName value.
 */
package com.pelvavo.data.net.response.indicator

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key leaves that field null rather than failing.
 */
data class Last5games(
    @SerializedName("Title")
    val title: String? = null,

    @SerializedName("last_match")
    val last_match:String? = null,

    @SerializedName("Details")
    val details:String? = null,

    @SerializedName("info")
    val info: TeamInfo? = null,

    @SerializedName("home")
    val home: StatsDetails? = null,

    @SerializedName("away")
    val away: StatsDetails? = null
)
