/*
 * Fake TrackerRepository that accepts every tracking call and reports success without storing or
 * sending anything. The class is open, and the single-event methods all funnel into trackEvent, so
 * a subclass overriding trackEvent sees those events; trackEvents and trackVideosPlayed bypass it.
 */
package com.dalnoren.sdk.test.repository

import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TrackerRepository

open class FakeTrackerRepository : TrackerRepository {
    /**
     * The error type Nothing means no failure value can ever be returned.
     */
    override suspend fun trackEvent(event: TrackerEvent): OctopusResult<Unit, Nothing> {
        return OctopusResult.Success(Unit)
    }

    override suspend fun trackEvents(events: List<TrackerEvent>): OctopusResult<Unit, Nothing> {
        return OctopusResult.Success(Unit)
    }

    override suspend fun trackCustomEvent(customEvent: TrackerEvent.Custom): OctopusResult<Unit, Nothing> {
        // Forwards to trackEvent rather than returning directly, so an overriding trackEvent also
        // receives custom events.
        return trackEvent(customEvent)
    }

    override suspend fun trackClientObjectOpened(): OctopusResult<Unit, Nothing> {
        // Builds a concrete typed event so an overridden trackEvent has something to inspect.
        return trackEvent(TrackerEvent.ClientObjectOpened("", ""))
    }

    override suspend fun trackPostOpened(
        success: Boolean,
        origin: TrackerEvent.PostOpened.Origin
    ): OctopusResult<Unit, Nothing> {
        return trackEvent(TrackerEvent.PostOpened("", "", success, origin))
    }

    override suspend fun trackTranslationButtonClicked(translationDisplayed: Boolean): OctopusResult<Unit, Nothing> {
        return trackEvent(TrackerEvent.TranslationButtonClicked("", "", translationDisplayed))
    }

    override suspend fun trackCtaButtonClicked(postId: String): OctopusResult<Unit, Nothing> {
        return trackEvent(TrackerEvent.CtaButtonClicked("", "", postId))
    }

    /**
     * Skips trackEvent, so played videos are dropped even by subclasses that override it.
     */
    override suspend fun trackVideosPlayed(videos: Collection<Sessions.Session.App.PlayedVideo>): OctopusResult<Unit, Nothing> {
        return OctopusResult.Success(Unit)
    }
}
