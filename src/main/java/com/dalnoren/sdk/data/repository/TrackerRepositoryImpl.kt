/*
 * Records analytics events by first writing them to local storage through the DAO, then sending
 * every stored event to the remote tracking service and deleting the ones sent. The event-building
 * methods read the current sessions from the data store, put the app and octopus session ids on
 * the event, and pass it to trackEvent or trackEvents. Each write is followed by
 * sendPendingEvents, which runs one send at a time under a mutex and turns gRPC status errors into
 * domain failures. Events still stored after a failed send go out again on the next send.
 */
package com.dalnoren.sdk.data.repository

import android.util.Log
import com.dalnoren.sdk.data.local.dao.TrackerEventDao
import com.dalnoren.sdk.data.local.data.SessionsData
import com.dalnoren.sdk.data.local.datastore.SessionsDataStore
import com.dalnoren.sdk.data.mapper.TrackerEventMapper
import com.dalnoren.sdk.data.remote.service.TrackingService
import com.dalnoren.sdk.domain.model.Sessions
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TrackerRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class TrackerRepositoryImpl(
    protected val sessionsDataStore: SessionsDataStore,
    protected val trackerEventDao: TrackerEventDao,
    protected val trackingService: TrackingService,
    protected val trackerEventMapper: TrackerEventMapper,
): TrackerRepository {

    /**
     * Held for the whole read, send and delete cycle, so two concurrent sends cannot both read and
     * send the same stored rows.
     */
    private val sendEventsMutex = Mutex()

    override suspend fun trackClientObjectOpened(): OctopusResult<*, *> =
        trackEvent { sessionsData ->
            TrackerEvent.ClientObjectOpened(
                appSessionId = sessionsData.appSession?.id,
                octopusSessionId = sessionsData.octopusSession?.id,
            )
        }

    override suspend fun trackCtaButtonClicked(postId: String): OctopusResult<*, *> =
        trackEvent { sessionsData ->
            TrackerEvent.CtaButtonClicked(
                appSessionId = sessionsData.appSession?.id,
                octopusSessionId = sessionsData.octopusSession?.id,
                postId = postId,
            )
        }

    override suspend fun trackCustomEvent(customEvent: TrackerEvent.Custom): OctopusResult<*, *> =
        trackEvent { sessionsData ->
            customEvent.appSessionId = sessionsData.appSession?.id
            customEvent.octopusSessionId = sessionsData.octopusSession?.id
            customEvent
        }

    /**
     * The event is stored before sending, so a failed send leaves it stored, and the returned
     * result covers every pending event, not just this one.
     */
    override suspend fun trackEvent(event: TrackerEvent): OctopusResult<*, *> =
        trackerEventMapper.toEntity(event)
            .also { trackerEventDao.upsertEvent(it) }
            .let { sendPendingEvents() }


    suspend fun trackEvent(
        event: (sessionsData: SessionsData) -> TrackerEvent
    ): OctopusResult<*, *> {
        // With no stored sessions, the builder lambda never runs and nothing is stored or sent.
        val sessionsData = sessionsDataStore.getSessions()
            ?: return OctopusResult.Failure.ContentUnavailable
        val trackerEvent = event(sessionsData)
        return trackEvent(trackerEvent)
    }

    /**
     * An empty list still calls upsertEvents and then sends, so older pending events can still go
     * out.
     */
    override suspend fun trackEvents(events: List<TrackerEvent>): OctopusResult<*, *> =
        events.map { entity -> trackerEventMapper.toEntity(entity)  }
            .also { trackerEventDao.upsertEvents(it) }
            .let { sendPendingEvents() }

    suspend fun trackEvents(
        event: (sessionsData: SessionsData) -> List<TrackerEvent>,
    ): OctopusResult<*, *> {
        val sessionsData = sessionsDataStore.getSessions()
            ?: return OctopusResult.Failure.ContentUnavailable
        val trackerEvent = event(sessionsData)
        return trackEvents(trackerEvent)
    }

    suspend fun sendPendingEvents(): OctopusResult<*, *> {
        sendEventsMutex.withLock {
            return try {
                // An empty table skips the service call entirely and returns Success.
                trackerEventDao.getAllEvents()
                    .takeIf { it.isNotEmpty() }
                    ?.let { events ->
                        events.map { entity ->
                            trackerEventMapper.toProto(entity)
                        }.also {
                            trackingService.track(it)
                        }
                        // Runs only after track returns without throwing, so rows stay stored when
                        // sending fails. It receives only the list read above, so rows inserted
                        // during the send are kept for the next pass.
                        trackerEventDao.deleteEvents(events)
                    }
                OctopusResult.Success(Unit)
            } catch (e: Exception) {
                Log.e("OctopusRepository", "Error + ${e.message}", e)
                // Any other exception is logged and then rethrown to the caller, and withLock
                // still releases the mutex.
                if (e !is StatusException) throw e
                // Maps the gRPC status to a domain failure
                val description = e.status.description?.takeIf { it.isNotEmpty() }
                when (e.status.code) {
                    Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                    Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
                    Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
                    else -> OctopusResult.Failure.StatusError(e.status.code.value(), description, e)
                }
            }
        }
    }

    override suspend fun trackPostOpened(
        success: Boolean,
        origin: TrackerEvent.PostOpened.Origin,
    ): OctopusResult<*, *> = trackEvent { sessionsData ->
        TrackerEvent.PostOpened(
            appSessionId = sessionsData.appSession?.id,
            octopusSessionId = sessionsData.octopusSession?.id,
            success = success,
            origin = origin,
        )
    }

    override suspend fun trackTranslationButtonClicked(translationDisplayed: Boolean): OctopusResult<*, *> = trackEvent { sessionsData ->
        TrackerEvent.TranslationButtonClicked(
            appSessionId = sessionsData.appSession?.id,
            octopusSessionId = sessionsData.octopusSession?.id,
            translationDisplayed = translationDisplayed,
        )
    }

    /**
     * Each played video becomes one VideoPlayed event with the same two session ids. An empty
     * collection stores nothing but still sends pending events.
     */
    override suspend fun trackVideosPlayed(videos: Collection<Sessions.Session.App.PlayedVideo>): OctopusResult<*, *> = trackEvents { sessionsData ->
        videos.map { video ->
            TrackerEvent.VideoPlayed(
                appSessionId = sessionsData.appSession?.id,
                octopusSessionId = sessionsData.octopusSession?.id,
                contentId = video.itemId,
                videoId = video.videoId,
                videoDuration = video.duration,
                watchedTime = video.watchedTime,
            )
        }
    }
}
