/*
 * Holds one history record as plain non-null strings plus an optional list of Combine entries,
 * with no logic of its own.
 */
package com.pelvavo.data.net.response.dashboard

data class HistoryItem(

	val bet_value: String,

	val combine: List<Combine>?,

	val date_creation: String,

	val outcome: String,

	val parentID: String,

	val potential_win : String,

	val result_combined: String,

	val result_tip: String,

	val sport: String,

	val sport_id: String,

	val team_a: String,

	val team_b: String,

	val tip_combined: String,

	val tip_game: String,
)
