/*
 * Serializable filter option whose mVal is filled from the JSON key val and may hold any type.
 */
package com.pelvavo.data.net.response.ranking

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserFilterValues(
    @SerializedName("val")
    val mVal: Any,
    @SerializedName("title")
    val title: String
) : Serializable
