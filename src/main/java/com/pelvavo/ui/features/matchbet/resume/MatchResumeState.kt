/*
 * Outcomes of loading match resume data: a success list, a result that carries a haveData flag
 * with a nullable list, or an error message.
 */
package com.pelvavo.ui.features.matchbet.resume

import com.pelvavo.data.net.response.match.MatchResume

sealed class MatchResumeState {
    class onSuccess(val response: ArrayList<MatchResume>) : MatchResumeState()
    /**
     * haveData defaults to false, and response may be null.
     */
    class oncheckResumeApi(
        val haveData: Boolean = false,
        val response: List<MatchResume>?
    ) :
        MatchResumeState()

    class onError(val error: String) : MatchResumeState()
}
