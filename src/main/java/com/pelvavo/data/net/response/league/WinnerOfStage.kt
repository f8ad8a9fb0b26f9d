/*
 * Holds one stage-winner odds entry, keeping current and previous odds as nullable strings.
 */
package com.pelvavo.data.net.response.league

data class WinnerOfStage(var provider_name: String? = null, var type: String? = null, var scope: String? = null, var name: String? = null, var odds: String? = null, var odds_old: String? = null, var outcomeid: String? = null)
