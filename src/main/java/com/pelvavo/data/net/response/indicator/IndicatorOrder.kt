/*
 * Holds nullable title texts and lock flag, plus a required mutable string list.
 */
package com.pelvavo.data.net.response.indicator

data class IndicatorOrder(
    var titre: String? = null,
    var subtitre: String? = null,
    var locked : Boolean? = null,
    var order : ArrayList<String>
)
