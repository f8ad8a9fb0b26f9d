/*
 * Holds apilink, apilink_limit, date, nbbets and variation, each a non-null String.
 */
package com.pelvavo.data.net.response.dashboard

data class Detail(
    val apilink : String,
    val apilink_limit : String,
    val date :String,
    val nbbets : String,
    val variation : String
)
