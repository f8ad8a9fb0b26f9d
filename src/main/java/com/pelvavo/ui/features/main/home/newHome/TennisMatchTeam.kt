/*
 * Open base class carrying a TennisMatchType chosen at construction.
 */
package com.pelvavo.ui.features.main.home.newHome

open class TennisMatchTeam(val matchType: TennisMatchType)
