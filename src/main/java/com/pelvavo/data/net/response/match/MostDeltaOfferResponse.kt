/*
 * Holds one offer record from a match response; all eleven fields are non-null Strings, so callers
 * parse any numbers.
 */
package com.pelvavo.data.net.response.match

data class MostDeltaOfferResponse(

    val outcomeFK: String,

    val odds_providerFK: String,

    val firstodd: String,

    val odds: String,

    val date: String,

    val variation: String,

    val type: String,

    val scope: String,

    val outcome_subtypeFK: String,

    val iparam: String,

    val dparam: String


)
