/*
 * Carries a required Order and index plus two separate untyped lists, each nullable and null by
 * default.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.successRate.Order

data class SuccessRateTennisIndicatorModel(
    var order: Order,
    var index: Int,
    var filteredSlamIndicator: List<Any>? = null,
    var filteredNotSlamIndicator: List<Any>? = null
)
