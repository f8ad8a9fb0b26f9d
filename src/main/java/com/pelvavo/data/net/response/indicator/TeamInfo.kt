/*
 * Gson target holding an id, home and away names with their ids, and a link; any key missing from
 * the JSON leaves its field null.
 */
package com.pelvavo.data.net.response.indicator

import com.google.gson.annotations.SerializedName

data class TeamInfo(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("home") val home: String? = null,
    @SerializedName("away") val away: String? = null,
    @SerializedName("homeid") val homeid: Int? = null,
    @SerializedName("awayid") val awayid: Int? = null,
    @SerializedName("link") val link: String? = null
)
