package com.pelvavo.data.net.response.dashboard

/**
 * The news block of GetNewsResponse: shown only when display is true, under title.
 */
data class GetN(
    val display: Boolean,
    val title: String?,
    val actu: MutableList<News>
)
