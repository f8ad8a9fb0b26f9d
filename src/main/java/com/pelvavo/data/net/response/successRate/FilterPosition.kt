/*
 * One selectable filter entry: a value and its name, both mutable.
 */
package com.pelvavo.data.net.response.successRate

data class FilterPosition(
    var value: String,
    var name: String
)
