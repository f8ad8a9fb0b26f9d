/*
 * Holds an indicator response's filter options: limit entries, a default value, and four
 * FilterPosition lists for positionhome, position, positionaway and surface.
 */
package com.pelvavo.data.net.response.indicator

import com.pelvavo.data.net.response.successRate.FilterPosition
import com.pelvavo.data.net.response.indicator.Limit

data class Filter(
    var limit: ArrayList<Limit>,
    var default: DefaultValue,
    var positionhome: ArrayList<FilterPosition>,
    var position: ArrayList<FilterPosition>,
    var positionaway: ArrayList<FilterPosition>,
    var surface: ArrayList<FilterPosition>
)
