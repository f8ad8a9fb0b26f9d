/*
 * Ties tracking sessions to the process lifecycle and to a count of started octopus screens. Each
 * time the process reaches STARTED, start() checks the connection and push token, opens an app
 * session and refreshes it every SESSION_UPDATE_INTERVAL. Leaving STARTED ends that session in a
 * non-cancellable block. Screen start and stop calls move a shared counter, which opens an octopus
 * session or, after a short delay, closes it; that session has its own update job. The two
 * background flags carry state across a background period, so returning resumes any open octopus
 * session.
 */
package com.dalnoren.sdk.data.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dalnoren.sdk.domain.observer.SessionObserver
import com.dalnoren.sdk.domain.repository.ConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionObserverImpl(
    private val configRepository: ConfigRepository,
    private val connectionRepository: ConnectionRepository,
    private val notificationRepository: NotificationRepository,
    private val trackerRepository: TrackerRepository,
) : SessionObserver {

    private val lifecycleOwner get() = ProcessLifecycleOwner.get()
    private val lifecycleScope get() = lifecycleOwner.lifecycleScope

    private var octopusSessionUpdateJob: Job? = null
    private var isOctopusInBackground = false
    private var isAppInBackground = false
    private var startedOctopusScreenCount = 0

    override fun start() {
        lifecycleScope.launch {
            // The block runs again on every entry to STARTED and is cancelled on falling below it,
            // so the finally block runs once per foreground period.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                try {
                    connectionRepository.checkConnection()
                    notificationRepository.checkPushNotificationsToken()

                    // End previous sessions unless the app is coming back from background
                    if (!isAppInBackground) {
                        // isAppInBackground starts false, so earlier sessions are ended only on
                        // the first start, not on a return from background.
                        trackerRepository.endPreviousSessions()
                    }

                    trackerRepository.startAppSession()

                    if (isOctopusInBackground)
                        startOctopusSession()

                    isAppInBackground = false
                    isOctopusInBackground = false

                    while (isActive) {
                        delay(SESSION_UPDATE_INTERVAL)
                        trackerRepository.updateAppSession()
                    }
                } finally {
                    // The coroutine is being cancelled here, so without NonCancellable the
                    // suspending end calls would throw CancellationException before running.
                    withContext(NonCancellable) {
                        isAppInBackground = true
                        if (startedOctopusScreenCount > 0) {
                            isOctopusInBackground = true
                            endOctopusSession()
                        }
                        trackerRepository.endAppSession()
                    }
                }
            }
        }
    }

    override fun onOctopusScreenStarted() {
        startedOctopusScreenCount++

        if (startedOctopusScreenCount == 1 && !isOctopusInBackground) {
            lifecycleScope.launch {
                startOctopusSession()
            }
        }
    }

    override fun onOctopusScreenStopped() {
        startedOctopusScreenCount--

        if (startedOctopusScreenCount == 0 && !isOctopusInBackground) {
            // End the octopus session after a short delay
            lifecycleScope.launch {
                delay(0.25.seconds)
                // The count is checked again after the delay, so a stop quickly followed by
                // another screen's start keeps the session open.
                if (isActive && startedOctopusScreenCount == 0) {
                    endOctopusSession()
                }
            }
        }
    }

    private suspend fun startOctopusSession() {
        // Cancelling first keeps at most one octopus update loop running.
        octopusSessionUpdateJob?.cancel()

        configRepository.fetchCommunityConfig()
        trackerRepository.startOctopusSession()

        octopusSessionUpdateJob = lifecycleScope.launch {
            while (isActive) {
                delay(SESSION_UPDATE_INTERVAL)
                trackerRepository.updateOctopusSession()
            }
        }
    }

    private suspend fun endOctopusSession() {
        octopusSessionUpdateJob?.cancel()
        trackerRepository.endOctopusSession()
    }

    companion object {
        val SESSION_UPDATE_INTERVAL = 60.seconds
    }
}
