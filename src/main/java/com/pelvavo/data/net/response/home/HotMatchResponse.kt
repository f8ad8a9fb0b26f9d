/*
 * Combines an InfoHotMatch header with an ArrayList of FeaturedMatch games; neither property is
 * nullable.
 */
package com.pelvavo.data.net.response.home

import com.pelvavo.data.net.response.dashboard.FeaturedMatch
import java.util.ArrayList

data class HotMatchResponse(
    val info: InfoHotMatch,
    val games :ArrayList<FeaturedMatch>
)
