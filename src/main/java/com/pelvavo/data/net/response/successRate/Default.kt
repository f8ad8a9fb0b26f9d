/*
 * Pairs a default Limit with a default FilterPosition, both required.
 */
package com.pelvavo.data.net.response.successRate

import com.pelvavo.data.net.response.indicator.Limit

data class Default(
    val limit: Limit,
    val position: FilterPosition
)
