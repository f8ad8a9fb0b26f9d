/*
 * Converts tracker events in two steps: domain TrackerEvent values become storable
 * TrackerEventEntity records through toEntity, and those records become protobuf TrackRequest
 * Event messages through toProto. Both mappers are member extension functions, so they only
 * resolve with an instance of this class in scope, and the plain toProto and toEntity forms at the
 * end delegate to them. Each event carries a timestamp, optional session ids and one payload case,
 * and a when over the payload picks the matching record or message. Durations lose precision
 * twice: toEntity truncates them to whole milliseconds (1500.7 ms becomes 1500), and toProto
 * truncates those to whole seconds.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.TrackRequestKt
import com.dalnoren.TrackingServiceProto
import com.dalnoren.TrackingServiceProto.TrackRequest.Event
import com.dalnoren.sdk.data.local.entity.TrackerEventEntity
import com.dalnoren.sdk.data.local.entity.TrackerEventEntity.Data
import com.dalnoren.sdk.domain.model.TrackerEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Short names for the generated Kotlin DSL wrappers used below; each wraps a Java builder so
 * fields can be set as properties before _build is called.
 */
private typealias ProtoEventKt = TrackRequestKt.EventKt.Dsl

private typealias ProtoPropertyValueKt = TrackRequestKt.PropertyValueKt.Dsl

private typealias ProtoSessionSummaryKt = TrackRequestKt.SessionSummaryKt.Dsl

/**
 * Open, so it can be subclassed, though its functions stay final. Because the mappers are
 * extensions declared inside the class, callers need an instance as receiver, for example
 * with(mapper) { entity.toProto() }.
 */
open class TrackerEventMapper : OctopusMapper {

    // region To Client Protobuf

    fun TrackerEventEntity.toProto(): Event =
        Event.newBuilder().let { builder ->
            ProtoEventKt._create(builder).let { eventDsl ->
                eventDsl.timestamp = timestamp
                // A null session id leaves the matching proto field unset instead of writing
                // anything.
                appSessionId?.let { eventDsl.appSessionId = it }
                octopusSessionId?.let { eventDsl.octoSessionId = it }
                // Each Data case attaches one payload message to the event; the timestamp and
                // session ids set above are shared by every case.
                when (val it = this.data) {
                    is Data.EnteringApp -> {
                        // Every branch follows the same chain: a new Java builder, wrapped in its
                        // DSL, fields set in apply, built, then assigned to the event DSL.
                        TrackingServiceProto.TrackRequest.EnteringApp.newBuilder()
                            .let(TrackRequestKt.EnteringAppKt.Dsl::_create)
                            .apply {
                                firstSession = it.isFirstSession
                            }
                            ._build()
                            .let { eventDsl.enteringApp = it }
                    }

                    is Data.LeavingApp -> {
                        TrackingServiceProto.TrackRequest.LeavingApp.newBuilder()
                            .let(TrackRequestKt.LeavingAppKt.Dsl::_create)
                            .apply {
                                // LeavingApp and LeavingOctopus send the same SessionSummary
                                // shape: start, end, duration and the first-session flag, all read
                                // straight from the entity.
                                sessionSummary = TrackingServiceProto.TrackRequest.SessionSummary.newBuilder()
                                    .let(ProtoSessionSummaryKt::_create)
                                    .apply {
                                        startedAt = it.sessionStartTime
                                        endedAt = it.sessionEndTime
                                        // Duration comes from the entity's sessionDuration;
                                        // toEntity passes only the start and end times to build
                                        // it.
                                        duration = it.sessionDuration
                                        firstSession = it.isFirstSession
                                    }
                                    ._build()
                            }
                            ._build()
                            .let { eventDsl.leavingApp = it }
                    }

                    is Data.EnteringOctopus -> {
                        TrackingServiceProto.TrackRequest.EnteringOctopus.newBuilder()
                            .let(TrackRequestKt.EnteringOctopusKt.Dsl::_create)
                            .apply {
                                firstSession = it.isFirstSession
                            }
                            ._build()
                            .let { eventDsl.enteringOctopus = it }
                    }

                    is Data.LeavingOctopus -> {
                        TrackingServiceProto.TrackRequest.LeavingOctopus.newBuilder()
                            .let(TrackRequestKt.LeavingOctopusKt.Dsl::_create)
                            .apply {
                                sessionSummary = TrackingServiceProto.TrackRequest.SessionSummary.newBuilder()
                                    .let(ProtoSessionSummaryKt::_create)
                                    .apply {
                                        startedAt = it.sessionStartTime
                                        endedAt = it.sessionEndTime
                                        duration = it.sessionDuration
                                        firstSession = it.isFirstSession
                                    }
                                    ._build()
                            }
                            ._build()
                            .let { eventDsl.leavingOctopus = it }
                    }

                    is Data.PostOpened -> {
                        TrackingServiceProto.TrackRequest.PostOpened.newBuilder()
                            .let(TrackRequestKt.PostOpenedKt.Dsl::_create)
                            .apply {
                                success = it.success
                                // Origin nests one of two messages: ClientApp carries no fields,
                                // while Sdk carries whether a featured comment was present.
                                origin = TrackingServiceProto.TrackRequest.Origin.newBuilder()
                                    .let(TrackRequestKt.OriginKt.Dsl::_create)
                                    .apply {
                                        when (val origin = it.origin) {
                                            is Data.PostOpened.Origin.ClientApp -> {
                                                fromClientApp = TrackingServiceProto.TrackRequest.ClientApp.newBuilder()
                                                    .let(TrackRequestKt.ClientAppKt.Dsl::_create)
                                                    ._build()
                                            }

                                            is Data.PostOpened.Origin.Sdk -> {
                                                fromOctopusSdk = TrackingServiceProto.TrackRequest.Sdk.newBuilder()
                                                    .let(TrackRequestKt.SdkKt.Dsl::_create)
                                                    .apply {
                                                        hasFeaturedComment =
                                                            origin.hasFeaturedComment
                                                    }
                                                    ._build()
                                            }
                                        }
                                    }
                                    ._build()
                            }
                            ._build()
                            .let { eventDsl.postOpened = it }
                    }

                    // Matched by equality rather than with is, because this case is a single
                    // object; the message it sends has no fields.
                    Data.ClientObjectOpened -> {
                        TrackingServiceProto.TrackRequest.OpenClientObjectFromBridge.newBuilder()
                            .let(TrackRequestKt.OpenClientObjectFromBridgeKt.Dsl::_create)
                            ._build()
                            .let { eventDsl.openClientObjectFromBridge = it }
                    }

                    is Data.TranslationButtonClicked -> {
                        TrackingServiceProto.TrackRequest.ViewTranslationButtonHit.newBuilder()
                            .let(TrackRequestKt.ViewTranslationButtonHitKt.Dsl::_create)
                            .apply {
                                // The entity's translationDisplayed flag is sent as
                                // viewTranslated.
                                viewTranslated = it.translationDisplayed
                            }
                            ._build()
                            .let { eventDsl.viewTranslationButtonHit = it }
                    }

                    is Data.VideoPlayed -> {
                        TrackingServiceProto.TrackRequest.VideoPlayed.newBuilder()
                            .let(TrackRequestKt.VideoPlayedKt.Dsl::_create)
                            .apply {
                                // contentId is sent in the objectId field; CtaButtonClicked below
                                // puts its postId in a field of the same name.
                                objectId = it.contentId
                                videoId = it.videoId
                                // Stored in milliseconds, sent in whole seconds
                                watchTimeSec = it.watchedTime.toDuration(DurationUnit.MILLISECONDS)
                                    .toInt(DurationUnit.SECONDS)
                                // toInt truncates to whole seconds, so 90999 ms becomes 90 s and
                                // anything under 1000 ms becomes 0; a value too large for Int is
                                // coerced to Int.MAX_VALUE.
                                videoDurationSec = it.videoDuration.toDuration(DurationUnit.MILLISECONDS)
                                    .toInt(DurationUnit.SECONDS)
                            }
                            ._build()
                            .let { eventDsl.videoPlayed = it }
                    }

                    is Data.CtaButtonClicked -> {
                        TrackingServiceProto.TrackRequest.ClickOnCta.newBuilder()
                            .let(TrackRequestKt.ClickOnCtaKt.Dsl::_create)
                            .apply {
                                objectId = it.postId
                            }
                            ._build()
                            .let { eventDsl.clickOnCta = it }
                    }

                    is Data.Custom -> {
                        TrackingServiceProto.TrackRequest.CustomEvent.newBuilder()
                            .let(TrackRequestKt.CustomEventKt.Dsl::_create)
                            .apply {
                                name = it.name
                                // toEntity stored only each property's inner value; here each
                                // value is wrapped again in its own PropertyValue message. Keys
                                // are copied unchanged, no key can repeat because the source is a
                                // Map, and an empty map adds no properties.
                                properties.putAll(it.properties.mapValues { entry ->
                                    TrackingServiceProto.TrackRequest.PropertyValue.newBuilder()
                                        .let(ProtoPropertyValueKt::_create)
                                        .apply {
                                            value = entry.value
                                        }
                                        ._build()
                                })
                            }
                            ._build()
                            .let { eventDsl.customEvent = it }
                    }
                }
                // Builds the finished Event, which becomes the result of both enclosing let
                // blocks.
                eventDsl._build()
            }
        }

    // endregion

    // region From Domain

    fun TrackerEvent.toEntity(): TrackerEventEntity =
        TrackerEventEntity(
            timestamp = this.date.time,
            appSessionId = this.appSessionId,
            octopusSessionId = this.octopusSessionId,
            data = when (this) {
                is TrackerEvent.EnteringApp -> Data.EnteringApp(
                    isFirstSession = this.isFirstSession
                )

                is TrackerEvent.LeavingApp -> Data.LeavingApp(
                    sessionStartTime = this.sessionStart.time,
                    sessionEndTime = this.sessionEnd.time,
                    isFirstSession = this.isFirstSession
                )

                is TrackerEvent.EnteringOctopus -> Data.EnteringOctopus(
                    isFirstSession = this.isFirstSession
                )

                is TrackerEvent.LeavingOctopus -> Data.LeavingOctopus(
                    sessionStartTime = this.sessionStart.time,
                    sessionEndTime = this.sessionEnd.time,
                    isFirstSession = this.isFirstSession
                )

                is TrackerEvent.PostOpened -> Data.PostOpened(
                    success = this.success,
                    origin = when (val origin = this.origin) {
                        is TrackerEvent.PostOpened.Origin.ClientApp -> {
                            // A ClientApp origin holds no data, so it maps to the single stored
                            // object, while Sdk keeps its featured-comment flag.
                            Data.PostOpened.Origin.ClientApp
                        }

                        is TrackerEvent.PostOpened.Origin.Sdk -> {
                            Data.PostOpened.Origin.Sdk(hasFeaturedComment = origin.hasFeaturedComment)
                        }
                    }
                )

                is TrackerEvent.ClientObjectOpened -> {
                    // This event has no payload, so every ClientObjectOpened maps to the same Data
                    // object.
                    Data.ClientObjectOpened
                }

                is TrackerEvent.TranslationButtonClicked -> Data.TranslationButtonClicked(
                    translationDisplayed = this.translationDisplayed
                )

                is TrackerEvent.VideoPlayed -> Data.VideoPlayed(
                    contentId = this.contentId,
                    videoId = this.videoId,
                    watchedTime = this.watchedTime.inWholeMilliseconds,
                    videoDuration = this.videoDuration.inWholeMilliseconds
                )

                is TrackerEvent.CtaButtonClicked -> Data.CtaButtonClicked(
                    postId = this.postId
                )

                is TrackerEvent.Custom -> Data.Custom(
                    name = this.name,
                    properties = this.properties.mapValues { it.value.value }
                )
            }
        )

    // endregion

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toProtoValue") fun toProto(value: TrackerEventEntity): Event = value.toProto()
    @JvmName("toEntityValue") fun toEntity(value: TrackerEvent): TrackerEventEntity = value.toEntity()
}
