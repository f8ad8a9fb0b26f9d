/*
 * Holds one dashboard news entry as nullable strings: text, icon, image, link or action, and
 * related league, country, match, sport, user and feed ids.
 */
package com.pelvavo.data.net.response.dashboard

data class News(
    val icon: String?,
    var txt: String?,
    val action: String?,
    val leagueid: String?,
    val leaguename: String?,
    val countryid: String?,
    val competitionid: String?,
    val sportid: String?,
    val idmatch: String?,
    val sport: String?,
    val userid: String?,
    val countryname: String?,
    val feedid: String?,
    val img: String?,
    val url: String?
)
