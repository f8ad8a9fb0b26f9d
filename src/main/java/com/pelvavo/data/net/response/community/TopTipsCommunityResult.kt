/*
 * Holds a display flag, title and explanation text, plus a mutable java.util.ArrayList of
 * CommunityEvent entries that holders can change in place.
 */
package com.pelvavo.data.net.response.community

import java.util.ArrayList

data class TopTipsCommunityResult(val display: Boolean,
                                  val title: String,
                                  val explanation: String,
                                  val events: ArrayList<CommunityEvent>
)
