/*
 * Lists available limit, position and surface choices plus their defaults; every field may be
 * null.
 */
package com.pelvavo.data.net.response.successRate

import com.pelvavo.data.net.response.indicator.Limit

data class Filter(
    val `default`: Default?,
    val limit: List<Limit>?,
    val position: List<FilterPosition>?,
    val surface: List<FilterPosition>?
)
