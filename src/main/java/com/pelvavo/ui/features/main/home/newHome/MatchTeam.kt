/*
 * Base for home-list rows, carrying the MatchType that subclasses such as MatchHome and
 * PictureHome pass in.
 */
package com.pelvavo.ui.features.main.home.newHome

open class MatchTeam (val matchType: MatchType)
