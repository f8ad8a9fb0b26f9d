package com.pelvavo.data.local

import com.pelvavo.data.net.response.league.EventJourney

/**
 * Model data class for a section category and its journeys.
 *
 * @property category EventJourney that heads the section.
 * @property listJourney List <EventJourney> list of journeys for the given category section.
 */
data class LeaguesSectionModel(
    val category: EventJourney,
    var listJourney: List<EventJourney>? = null
)
