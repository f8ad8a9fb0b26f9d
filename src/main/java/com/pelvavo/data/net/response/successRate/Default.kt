package com.pelvavo.data.net.response.successRate

/**
 * Held by Filter.default; both fields are non-null, unlike Filter's lists.
 */
data class Default(
    val limit: Limit,
    val position: FilterPosition
)
