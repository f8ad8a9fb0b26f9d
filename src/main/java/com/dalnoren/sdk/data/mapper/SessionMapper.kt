/*
 * Converts session state in both directions between the stored data model (SessionsData) and the
 * domain model (Sessions). Each direction walks the same tree: the top-level pair of optional app
 * and Octopus sessions, each session's fields, and for app sessions the map of played videos. The
 * only real change of form is for video times, which are millisecond Longs on the data side and
 * kotlin.time Durations on the domain side. The class holds no state, so the mappers can be called
 * in any order.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.sdk.data.local.data.SessionsData
import com.dalnoren.sdk.domain.model.Sessions
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SessionMapper: com.dalnoren.sdk.data.mapper.OctopusMapper {

    // Domain side

    fun SessionsData.toDomain(): Sessions {
        // A missing app or Octopus session stays null rather than becoming an empty session, so
        // the result has exactly the sessions the input had.
        return Sessions(
            appSession = appSession?.toDomain(),
            octopusSession = octopusSession?.toDomain()
        )
    }

    fun SessionsData.SessionData.App.toDomain(): Sessions.Session.App {
        // playedVideos keeps every key as it is and converts only the values, so a lookup by key
        // works the same on both sides.
        return Sessions.Session.App(
            id = id,
            isFirstSession = isFirstSession,
            startTime = startTime,
            lastAliveTime = lastAliveTime,
            stopTime = stopTime,
            toggledTranslations = toggledTranslations,
            playedVideos = playedVideos.mapValues { (_,v) -> v.toDomain() },
            videosMuted = videosMuted
        )
    }

    fun SessionsData.SessionData.App.PlayedVideo.toDomain(): Sessions.Session.App.PlayedVideo {
        // Each stored Long is read as milliseconds, so a position of 1500 becomes a 1.5 second
        // Duration.
        return Sessions.Session.App.PlayedVideo(
            videoId = videoId,
            itemId = itemId,
            position = position.toDuration(DurationUnit.MILLISECONDS),
            duration = duration.toDuration(DurationUnit.MILLISECONDS),
            watchedTime = watchedTime.toDuration(DurationUnit.MILLISECONDS)
        )
    }

    /**
     * Every field is copied unchanged, since the two Octopus session types hold the same values.
     */
    fun SessionsData.SessionData.Octopus.toDomain(): Sessions.Session.Octopus {
        return Sessions.Session.Octopus(
            id = id,
            isFirstSession = isFirstSession,
            startTime = startTime,
            lastAliveTime = lastAliveTime,
            stopTime = stopTime,
            appSessionId = appSessionId,
            startCount = startCount,
            displayedGamifications = displayedGamifications
        )
    }

    // Data side

    fun Sessions.toData(): SessionsData {
        // As in the reverse direction, a null session maps to null.
        return SessionsData(
            appSession = appSession?.toData(),
            octopusSession = octopusSession?.toData()
        )
    }

    fun Sessions.Session.App.toData(): SessionsData.SessionData.App {
        return SessionsData.SessionData.App(
            id = id,
            isFirstSession = isFirstSession,
            startTime = startTime,
            lastAliveTime = lastAliveTime,
            stopTime = stopTime,
            toggledTranslations = toggledTranslations,
            playedVideos = playedVideos.mapValues { (_,v) -> v.toData() },
            videosMuted = videosMuted
        )
    }

    fun Sessions.Session.App.PlayedVideo.toData(): SessionsData.SessionData.App.PlayedVideo {
        return SessionsData.SessionData.App.PlayedVideo(
            videoId = videoId,
            itemId = itemId,
            position = position.inWholeMilliseconds,
            duration = duration.inWholeMilliseconds,
            watchedTime = watchedTime.inWholeMilliseconds,
        )
    }

    fun Sessions.Session.Octopus.toData(): SessionsData.SessionData.Octopus {
        // Octopus fields are copied one for one, mirroring the data-to-domain mapper.
        return SessionsData.SessionData.Octopus(
            id = id,
            isFirstSession = isFirstSession,
            startTime = startTime,
            lastAliveTime = lastAliveTime,
            stopTime = stopTime,
            appSessionId = appSessionId,
            startCount = startCount,
            displayedGamifications = displayedGamifications
        )
    }

    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toDomainValue") fun toDomain(value: SessionsData): Sessions = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: SessionsData.SessionData.App): Sessions.Session.App = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: SessionsData.SessionData.App.PlayedVideo): Sessions.Session.App.PlayedVideo = value.toDomain()
    @JvmName("toDomainValue") fun toDomain(value: SessionsData.SessionData.Octopus): Sessions.Session.Octopus = value.toDomain()
    @JvmName("toDataValue") fun toData(value: Sessions): SessionsData = value.toData()
    @JvmName("toDataValue") fun toData(value: Sessions.Session.App): SessionsData.SessionData.App = value.toData()
    @JvmName("toDataValue") fun toData(value: Sessions.Session.App.PlayedVideo): SessionsData.SessionData.App.PlayedVideo = value.toData()
    @JvmName("toDataValue") fun toData(value: Sessions.Session.Octopus): SessionsData.SessionData.Octopus = value.toData()
}
