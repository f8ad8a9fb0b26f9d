/*
 * A picture row tagged MatchType.Picture, whose two string fields default to empty.
 */
package com.pelvavo.ui.features.main.home.newHome

data class PictureHome (var Pro: String  = "" ,
var pro_placement : String = ""
) : MatchTeam(MatchType.Picture)
