/*
 * Holds header text: a nullable title and two non-null subtitle strings.
 */
package com.pelvavo.data.net.response.home

data class InfoHotMatch(
    val title: String?,
    val subtitle:String,
    val subtitle_2 :String
)
