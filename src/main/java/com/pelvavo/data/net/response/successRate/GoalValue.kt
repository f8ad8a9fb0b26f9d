/*
 * Groups a list of GoalPlayerData entries with section details; every property is a mutable,
 * nullable var defaulting to null.
 */
package com.pelvavo.data.net.response.successRate

import java.util.ArrayList

data class GoalValue(
    var butPerMatch: ArrayList<GoalPlayerData>? = null,
    var section: String? = null,
    var titre: String? = null,
    var link: String? = null,
    var locked: Boolean? = null,
    var type: String? = null,
    var pr: String? = null
)
