/*
 * Base for ranking rows; each subclass passes its own StandingType, so code can tell rows apart by
 * standingType.
 */
package com.pelvavo.data.local

open class Ranking(
    val standingType: StandingType
)
