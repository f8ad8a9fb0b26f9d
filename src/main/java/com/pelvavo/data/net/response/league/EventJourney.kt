/*
 * Mutable record of one event: identifiers, timestamp, status_type, journee, logos, dom and ext,
 * with every field nullable and defaulting to null.
 */
package com.pelvavo.data.net.response.league

import java.util.Date

/**
 * outcomes is typed Any?, so readers must check its runtime type; convertedDate keeps a Date
 * beside the date and dateform strings.
 */
data class EventJourney(
        var idevent: String? = null,
        var tournamentid: String? = null,
        var timestamp: String? = null,
        var status_type: String? = null,

        var journee: String? = null,
        var homeLogoID: String? = null,
        var awayLogoID: String? = null,
        var benotified: String? = null,
        var dom: String? = null,
        var ext: String? = null,
        var time:String?=null,
        var date:String?=null,
        var convertedDate: Date?=null,
        var homelogo:String?=null,
        var awaylogo:String?=null,
        var outcomes: Any?=null,
        var dateform:String?=null,
        var nbbetprediction:String?=null


)
