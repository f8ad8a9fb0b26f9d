/*
 * The two tags, HEADER and MATCH, that the recommended item classes pass to MatchRecommended.
 */
package com.pelvavo.ui.features.main.home.newHome

enum class EventType {
    HEADER,MATCH
}
