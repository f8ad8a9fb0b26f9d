/*
 * Nullable games list and string-keyed outcomes map with untyped values.
 */
package com.pelvavo.data.net.response.sport

data class MatchResponse(
    val games: List<Game>?,
    val outcomes: HashMap<String, *>?
)
