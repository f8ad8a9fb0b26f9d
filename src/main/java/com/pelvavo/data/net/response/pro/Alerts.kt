package com.pelvavo.data.net.response.pro

/**
 * Descriptor for the Pro "alerts" feature.
 */
data class Alerts(
    val info_description: String,
    val info_intro: String,
    val info_learnmore: String
)
