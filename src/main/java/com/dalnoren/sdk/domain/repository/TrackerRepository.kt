/*
 * Declares analytics reporting: single or batched TrackerEvent submissions plus shortcut methods
 * for specific interactions. Every method suspends and returns a star-projected OctopusResult, so
 * callers learn the outcome but get no typed value or error.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult

interface TrackerRepository {
    suspend fun trackEvent(event: TrackerEvent)
     : OctopusResult<*, *>
    suspend fun trackEvents(
        events: List<TrackerEvent>
    ): OctopusResult<*, *>
    suspend fun trackPostOpened(
        success: Boolean,
        origin: TrackerEvent.PostOpened.Origin): OctopusResult<*, *>
    suspend fun trackClientObjectOpened(): OctopusResult<*, *>
    suspend fun trackCtaButtonClicked(postId: String): OctopusResult<*, *>
    suspend fun trackTranslationButtonClicked(translationDisplayed: Boolean): OctopusResult<*, *>
    suspend fun trackCustomEvent(customEvent: TrackerEvent.Custom): OctopusResult<*, *>
    /**
     * Takes any Collection, so a list or set of played videos goes out in one call.
     */
    suspend fun trackVideosPlayed(videos: Collection<Sessions.Session.App.PlayedVideo>): OctopusResult<*, *>
}
