package com.pelvavo.data.net.response.pro

/**
 * Flags telling which Pro features are hidden.
 */
class ProFeatureInfo(
    var hideTopPrediction: Boolean = false,
    var hideValue: Boolean = false,
    var hideScreener: Boolean = false,
    var hideAlerts: Boolean = false
)
