/*
 * Wraps a required Order and index with an optional untyped list that is null until set.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.successRate.Order

data class SuccessRateIndicatorModel(
    var order: Order,
    var index: Int,
    var sortedIndicatorList: List<Any>? = null
)
