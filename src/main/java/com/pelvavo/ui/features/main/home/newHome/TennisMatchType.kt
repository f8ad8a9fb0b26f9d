/*
 * Enum with two constants, HEADER and MATCH, held by TennisMatchTeam.
 */
package com.pelvavo.ui.features.main.home.newHome

enum class TennisMatchType {
    HEADER,
    MATCH
}
