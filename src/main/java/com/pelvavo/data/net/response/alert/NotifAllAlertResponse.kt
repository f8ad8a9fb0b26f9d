/*
 * Holds thirteen fields, all typed as String, so every id, date and time here is plain text rather
 * than a number or date type.
 */
package com.pelvavo.data.net.response.alert

data class NotifAllAlertResponse(
val idcountry: String,
val country: String,
val name: String,
val date_game: String,
val id_league: String,
val namebook: String,
val datealerte: String,
val idevent: String,
val dateevent: String,
val startetimeevent: String,
val creation_date: String,
val idsport: String,
val nameevent: String
)
