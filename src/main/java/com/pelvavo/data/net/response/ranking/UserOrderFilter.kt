/*
 * Pairs a value with its title; Gson maps JSON key "val" to mVal.
 */
package com.pelvavo.data.net.response.ranking

import com.google.gson.annotations.SerializedName

data class UserOrderFilter(
        @SerializedName("val") val mVal: String,
        @SerializedName("title") val title: String
)
