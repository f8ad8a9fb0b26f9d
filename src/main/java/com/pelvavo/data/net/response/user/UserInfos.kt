/*
 * Models one user-information payload: follow state, user stats, payment and lock flags, optional
 * message texts, ad frequency and ad id settings, a minimum version and feature toggles, where
 * nullable properties allow absent values and display_dailytips maps to the same-named JSON key.
 */
package com.pelvavo.data.net.response.user

import com.google.gson.annotations.SerializedName

data class UserInfos(
    val edit: Boolean?,
    val followers: String?,
    val isfollowed: String,
    val userstats: Userstats,
    val userwhoask: Userwhoask,
    val haspaid: Boolean,
    val hidelock: Boolean,
    val message: String?,
    val titlemessage: String?,
    val kindofmessage: String?,
    val frequency_ads_first: String,
    val frequency_ads_next: String,
    val admob_id: String,
    val version_min: String,
    val proHistory: Boolean?,
    val prediction_notification: Boolean?,
    val nbBet: String?,
    val display_octopus: Boolean?,
    @SerializedName("display_dailytips") val display_dailytips: Boolean?,
)
