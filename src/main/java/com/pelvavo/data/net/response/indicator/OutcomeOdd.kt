/*
 * Holds seven optional odds strings named home, X, away, over, under, yes and no, each defaulting
 * to null.
 */
package com.pelvavo.data.net.response.indicator

data class OutcomeOdd(
    var home: String? = null,
    var X: String? = null,
    var away: String? = null,
    var over: String? = null,
    var under: String? = null,
    var yes: String? = null,
    var no: String? = null
)
