/*
 * Holds a MatchResume and tags its LiveHeader parent with MATCH_RIGHT_LIVE.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.match.MatchResume

class MatchRightLiveResume(val matchResume: MatchResume): LiveHeader(LiveHeaderType.MATCH_RIGHT_LIVE)
