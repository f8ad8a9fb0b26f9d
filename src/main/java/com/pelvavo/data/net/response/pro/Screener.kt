package com.pelvavo.data.net.response.pro

/**
 * Descriptor for the Pro "screener" feature, with an optional button title and hide flag.
 */
data class Screener(
    val info_description: String,
    val info_intro: String,
    val info_learnmore: String,
    val btn: String?,
    val hide: Boolean?
)
