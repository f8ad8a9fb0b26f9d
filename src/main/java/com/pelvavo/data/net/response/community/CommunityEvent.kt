/*
 * Describes one event entry whose fields are all nullable Strings.
 */
package com.pelvavo.data.net.response.community

data class CommunityEvent(
    var datetime: String?,
    val time: String?,
    val game: String?,
    val outcome: String?,
    val cote: String?,
    val event_id: String?,
    val sport: String?,
    val type: String?,
    val ad: String? = null
)
