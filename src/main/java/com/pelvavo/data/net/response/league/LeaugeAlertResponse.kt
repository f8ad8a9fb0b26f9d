/*
 * Holds alert data for a tournament stage; every field is nullable and defaults to null.
 */
package com.pelvavo.data.net.response.league

data class LeaugeAlertResponse(
    var tournament_stage_id: String? = null,
    var name: String? = null,
    var status: String? = null,
    var sport: String? = null,
    var msg: String? = null
)
