/*
 * Describes a prediction with nullable fields; analysis, confidence and title use Languages, while
 * odds is typed Any and needs a type check before use.
 */
package com.pelvavo.data.net.response.indicator

data class Prediction(
    val analysis: Languages?,
    val confiance: String?,
    val confidence: Languages?,
    val indicateur: String?,
    val location: String?,
    val odds: Any?,
    val score: String?,
    val title: Languages?
)
