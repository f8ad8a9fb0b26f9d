/*
 * Bundles the alerts, screener, top predictions and value sections into one response.
 */
package com.pelvavo.data.net.response.pro

data class WhatAreValueResponse(
    val alerts: Alerts,
    val screener: Screener,
    val toppredictions: Toppredictions,
    val value: Value
)
