/*
 * Holds one record as a flat set of optional text fields covering home and away sides, league,
 * player, odds and per-set values in a single mutable data class.
 */
package com.pelvavo.data.net.response.indicator

/**
 * All 39 properties are nullable Strings defaulting to null, so Detailed() builds an empty record;
 * values stay as text, so callers must parse and null-check them, and equals, hashCode and copy
 * compare every property.
 */
data class Detailed(
    var home: String? = null,
    var away: String? = null,
    var buthome: String? = null,
    var butaway: String? = null,
    var cotehome: String? = null,
    var coteaway: String? = null,
    var maposition: String? = null,
    var date: String? = null,
    var winhome: String? = null,
    var winaway: String? = null,
    var hbutmt1: String? = null,
    var abutmt1: String? = null,
    var id: String? = null,
    var sport: String? = null,
    var sportid: String? = null,
    var leagueid: String? = null,
    var startleague: String? = null,
    var league: String? = null,
    var homeid: String? = null,
    var awayid: String? = null,
    var idevent: String? = null,
    var playerid: String? = null,
    var playername: String? = null,
    var idd: String? = null,
    var odds: String? = null,
    var color: String? = null,
    var odd: String? = null,
    var player1: String? = null,
    var player2: String? = null,
    var hset1: String? = null,
    var hset2: String? = null,
    var hset3: String? = null,
    var hset4: String? = null,
    var hset5: String? = null,
    var aset1: String? = null,
    var aset2: String? = null,
    var aset3: String? = null,
    var aset4: String? = null,
    var aset5: String? = null,
)
