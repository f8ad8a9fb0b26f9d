/*
 * Carries a possibly null list of MatchResume entries as one value.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.match.MatchResume

data class MatchResumeEvent(
    val matchData: List<MatchResume>?
)
