/*
 * Serializable competition record; ids and rating are strings, and only eventTypeName, logo,
 * nbbetprediction and isFavorite may be null.
 */
package com.pelvavo.data.net.response.sport

import java.io.Serializable

/**
 * isFavorite is a var, so it can change in place.
 */
data class Competition(
        val name2: String,
        val name: String,
        val competitionID: String,
        val gender: String,
        val leagueID: String,
        val detail: String,
        val rating: String,
        val subtitle: String,
        val sportID: String,
        val countryID: String,
        val country: String,
        val eventTypeName: String?,
        val logo: String?,
        val nbbetprediction: String?,
        var isFavorite: String?
): Serializable
