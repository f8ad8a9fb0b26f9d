/*
 * Gson maps JSON keys "odd", "date" and capitalised "Result" onto three String properties declared
 * non-null.
 */
package com.pelvavo.data.net.response.indicator

import com.google.gson.annotations.SerializedName

data class oddResult(
        @SerializedName("odd")  val odd: String,
        @SerializedName("date")        val date: String,
        @SerializedName("Result") val result:String
)
