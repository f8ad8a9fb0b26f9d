/*
 * Pairs an integer limit value with its name.
 */
package com.pelvavo.data.net.response.indicator

data class Limit(
        var value : Int,
        var name : String
)
