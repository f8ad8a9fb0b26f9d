/*
 * Holds a MatchResume and tags its LiveHeader parent with MATCH_LEFT_LIVE.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.match.MatchResume

class MatchLeftLiveResume(val matchResume: MatchResume ) : LiveHeader(LiveHeaderType.MATCH_LEFT_LIVE)
