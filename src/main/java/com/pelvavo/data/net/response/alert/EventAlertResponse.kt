/*
 * Describes one event alert; every field is nullable and defaults to null, so it can be built
 * empty.
 */
package com.pelvavo.data.net.response.alert

data class EventAlertResponse (
    var idevent : String? = null,
    var status : String? = null,
    var msg : String? = null,
    var sport : String? = null,
    var name : String? = null
)
