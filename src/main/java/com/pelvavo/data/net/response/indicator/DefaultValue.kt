/*
 * Wraps one Limit, which has no default and must be given.
 */
package com.pelvavo.data.net.response.indicator

import com.pelvavo.data.net.response.indicator.Limit

data class DefaultValue(
    var limit: Limit
)
