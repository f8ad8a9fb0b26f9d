/*
 * Pairs an optional label string with optional home and away Indicator values.
 */
package com.pelvavo.data.net.response.indicator

data class MainIndicator (
        var indicateur: String? = null,
    var home:Indicator?=null,
    var away:Indicator?=null
){

}
