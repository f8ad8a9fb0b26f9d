/*
 * Row kinds a MatchTeam carries. MatchHome uses MATCH and PictureHome uses Picture.
 */
package com.pelvavo.ui.features.main.home.newHome

enum class MatchType {
    HEADER, MATCH,Picture
}
