package com.dalnoren.sdk.domain.model

import java.util.Date
import kotlin.time.Duration

/**
 * Event processed by the internal tracker of the SDK.
 */
sealed interface TrackerEvent {
    /**
     * The date at which this event has been created.
     */
    val date: Date

    /**
     * Id of the SDK application session when the event was called.
     */
    val appSessionId: String?

    /**
     * Id of the Octopus Session when the event was called.
     */
    val octopusSessionId: String? get() = null

    /**
     * Event raised when an Octopus session starts.
     */
    data class EnteringOctopus(
        override val date: Date = Date(),
        override val appSessionId: String,
        override val octopusSessionId: String,
        val isFirstSession: Boolean,
    ) : TrackerEvent {
        /**
         * date is not taken from the session, so it records when the event is built rather than
         * when the session started.
         */
        constructor(session: Sessions.Session.Octopus) : this(
            appSessionId = session.appSessionId,
            octopusSessionId = session.id,
            isFirstSession = session.isFirstSession,
        )
    }

    /**
     * Event raised when an Octopus session stops.
     * The session end falls back to the last alive time when no stop time is known.
     */
    data class LeavingOctopus(
        override val date: Date = Date(),
        override val appSessionId: String,
        override val octopusSessionId: String,
        val sessionStart: Date,
        val sessionEnd: Date = Date(),
        val isFirstSession: Boolean,
    ) : TrackerEvent {
        /**
         * startTime, stopTime and lastAliveTime go through Date(Long), so they are epoch
         * milliseconds; date keeps its default, the moment this event is built.
         */
        constructor(session: Sessions.Session.Octopus) : this(
            appSessionId = session.appSessionId,
            octopusSessionId = session.id,
            sessionStart = Date(session.startTime),
            sessionEnd = Date(session.stopTime ?: session.lastAliveTime),
            isFirstSession = session.isFirstSession,
        )
    }

    /**
     * Event raised when an application session starts.
     */
    data class EnteringApp(
        override val date: Date = Date(),
        override val appSessionId: String,
        val isFirstSession: Boolean,
    ) : TrackerEvent {
        constructor(session: Sessions.Session.App) : this(
            appSessionId = session.id,
            isFirstSession = session.isFirstSession,
        )
    }

    /**
     * Event raised when an application session stops.
     * The session end falls back to the last alive time when no stop time is known.
     */
    data class LeavingApp(
        override val date: Date = Date(),
        override val appSessionId: String,
        val sessionStart: Date,
        val sessionEnd: Date = Date(),
        val isFirstSession: Boolean,
    ) : TrackerEvent {
        /**
         * startTime and the chosen end time are epoch milliseconds, passed through Date(Long).
         */
        constructor(session: Sessions.Session) : this(
            appSessionId = session.id,
            sessionStart = Date(session.startTime),
            sessionEnd = Date(session.stopTime ?: session.lastAliveTime),
            isFirstSession = session.isFirstSession,
        )
    }

    /**
     * Event raised when a post is opened.
     */
    data class PostOpened(
        override val appSessionId: String?,
        override val octopusSessionId: String?,
        val success: Boolean,
        val origin: Origin,
    ) : TrackerEvent {

        /**
         * Declared in the body, so the date is left out of equals, hashCode and toString, and
         * copy() stamps a fresh creation time instead of keeping this one.
         */
        override val date: Date = Date()

        /**
         * Tells whether the post was opened from the client app or from within the SDK.
         */
        sealed interface Origin {
            data object ClientApp : Origin

            /**
             * Information about the origin of the request
             *
             * @property [hasFeaturedComment] true when a featured comment exists
             */
            data class Sdk(
                val hasFeaturedComment: Boolean = false
            ) : Origin

        }
    }

    /**
     * Custom event with a name and a map of additional properties.
     *
     * @see date The date of the event.
     * @see name The name of the custom event.
     * @see properties A map of additional properties related to the event.
     */
    data class Custom(
        override val date: Date = Date(),
        val name: String,
        val properties: Map<String, Property> = emptyMap(),
    ) : TrackerEvent {

        /**
         * Kept out of the constructor so the session ids can be filled in after creation; as body
         * properties they are left out of equals and toString, and copy() starts them back at
         * null.
         */
        override var appSessionId: String? = null

        override var octopusSessionId: String? = null

        data class Property(val value: String)

    }

    /**
     * Only code inside this class can call the private primary constructor.
     */
    data class VideoPlayed(
        override val appSessionId: String?,
        override val octopusSessionId: String?,
        val contentId: String,
        val videoId: String,
        val videoDuration: Duration,
        val watchedTime: Duration
    ) : TrackerEvent {
        /**
         * As with the other body-declared dates, this is set when the instance is created and
         * plays no part in equality.
         */
        override val date: Date = Date()
    }

    /**
     * Represents a click on a Call to Action button.
     *
     * @see date The date of the click.
     * @see postId The ID of the post associated with the CTA.
     * @see appSessionId The ID of the user's application session.
     * @see octopusSessionId The ID of the user's Octopus session.
     */
    data class CtaButtonClicked(
        override val appSessionId: String?,
        override val octopusSessionId: String?,
        val postId: String,
    ) : TrackerEvent {
        override val date: Date = Date()
    }

    data class ClientObjectOpened(
        override val appSessionId: String?,
        override val octopusSessionId: String?
    ) : TrackerEvent {
        override val date: Date = Date()
    }

    data class TranslationButtonClicked(
        override val appSessionId: String?,
        override val octopusSessionId: String?,
        val translationDisplayed: Boolean
    ) : TrackerEvent {
        override val date: Date = Date()
    }
}
