package com.pelvavo.data.net.response.pro

/**
 * Descriptor for the Pro "top predictions" feature.
 */
data class Toppredictions(
    val info_description: String,
    val info_intro: String,
    val info_learnmore: String
)
