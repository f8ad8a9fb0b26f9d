/*
 * Holds nullable text labels read by Gson from a JSON response, and is Serializable so the object
 * can be written with Java serialization.
 */
package com.pelvavo.data.net.response.ranking

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Some keys contain spaces, such as "Pending bets" and "Filter by", so each of these fields can
 * only be matched through its SerializedName.
 */
data class UserTraduction(
    @SerializedName("bets")
    val bets: String?,
    @SerializedName("Pending bets")
    val pendingBets: String?,
    @SerializedName("Filter by")
    val filterBy: String?,
    @SerializedName("profit")
    val profit: String?,
    @SerializedName("success")
    val success: String?
) : Serializable
