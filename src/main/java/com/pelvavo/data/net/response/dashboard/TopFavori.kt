/*
 * Holds one dashboard entry from a network response as a mutable value, pairing match data (teams,
 * league, date, odds) with title, cta and other text fields.
 */
package com.pelvavo.data.net.response.dashboard

/**
 * Every property is a nullable var that defaults to null, so the class can be built with no
 * arguments and absent values stay null. Odds are stored as strings, so callers must parse them.
 */
data class TopFavori(
    var id: String? = null,
    var home: String? = null,
    var away: String? = null,
    var sport: String? = null,
    var leagueid: String? = null,
    var startleague: String? = null,
    var league: String? = null,
    var date: String? = null,
    var homeid: String? = null,
    var awayid: String? = null,
    var positionfav: String? = null,
    var winfav: String? = null,
    var prbtshome: String? = null,
    var prbtaway: String? = null,
    var prbts: String? = null,
    var winoutsider: String? = null,
    var positionoutsider: String? = null,
    var prover25away: String? = null,
    var prover25home: String? = null,
    var prover25: String? = null,
    var oddsHome: String? = null,
    var oddsX: String? = null,
    var oddsaway: String? = null,
    var partipant1_logo: String? = null,
    var partipant2_logo: String? = null,

    var ad: String? = null,
    var title: String? = null,
    var bottom_text: String? = null,
    var cta: String? = null,
    var learnmore: String? = null,
    var display_pro_picto: Boolean? = null
)
