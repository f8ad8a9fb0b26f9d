/*
 * Pairs a list of event alerts with a separate list of league alerts.
 */
package com.pelvavo.data.net.response.alert

import com.pelvavo.data.net.response.league.LeaugeAlertResponse

data class GetAllAlertsResponse (
    var event: List<EventAlertResponse>,
    var league: List<LeaugeAlertResponse>
)
