/*
 * Groups a list of MatchResume entries under one category string.
 */
package com.pelvavo.ui.features.matchbet.resume

import com.pelvavo.data.net.response.match.MatchResume

data class EventSectionModel(
    val category: String,
    val listSubCategory: List<MatchResume>
)
