/*
 * Pairs a paywall_id with an optional TriggerProResult; trigger may be null.
 */
package com.pelvavo.data.net.response.home

data class TriggerPro (

    val paywall_id: String,
    val trigger: TriggerProResult?
)
