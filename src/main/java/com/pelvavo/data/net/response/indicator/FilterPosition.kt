/*
 * Pairs a filter option's string value with its name.
 */
package com.pelvavo.data.net.response.indicator

data class FilterPosition (
        var value : String,
        var name : String
)
