/*
 * Keeps at most one home-feed manager and one match-feed manager for the whole process, creating
 * and connecting each on start and disconnecting and dropping it on stop. The home feed lasts
 * across screens: a repeat start only swaps the stored callback, which the manager's message
 * lambda reads on each payload. A process lifecycle observer, added on the first home start,
 * updates isAppInForeground and asks the home manager to reconnect when the app comes back to the
 * foreground. Every match start replaces the previous match manager.
 */
package com.pelvavo.utils.sse

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

object SSEHandler {
    private var homeFeedManager: PelvavoSSEManager? = null
    private var matchFeedManager: PelvavoSSEManager? = null
    /**
     * Read inside the home manager's onMessage on every payload, so replacing it redirects data
     * without reconnecting; after stopHomeFeed it is null and payloads are dropped.
     */
    private var homeFeedCallback: ((String) -> Unit)? = null
    /**
     * Never reset, so the observer stays registered after stopHomeFeed and is not added twice.
     */
    private var processLifecycleObserverRegistered = false

    /**
     * Volatile so the home manager's isForeground lambda reads the latest value written by the
     * lifecycle callbacks; the setter only logs real changes.
     */
    @Volatile
    var isAppInForeground: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                Log.d("PELVAVO_SSE", "🔄 isAppInForeground = $value")
            }
        }

    private fun ensureProcessLifecycleObserver() {
        if (processLifecycleObserverRegistered) return
        processLifecycleObserverRegistered = true
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    isAppInForeground = true
                    // The flag is set first, so the manager sees the app as foreground when asked
                    // to reconnect.
                    reconnectHomeFeedIfPending()
                }
                override fun onStop(owner: LifecycleOwner) {
                    isAppInForeground = false
                }
            }
        )
        Log.d("PELVAVO_SSE", "🔄 ProcessLifecycleOwner observer registered")
    }

    fun reconnectHomeFeedIfPending(): Boolean {
        // Returns false when no home feed exists.
        val reconnected = homeFeedManager?.reconnectIfPending() ?: false
        if (reconnected) {
            Log.d("PELVAVO_SSE", "🔄 Home feed reconnected on foreground")
        }
        return reconnected
    }

    // ---------------- HOME FEED (GLOBAL) ----------------
    fun startHomeFeed(onData: (String) -> Unit) {
        ensureProcessLifecycleObserver()

        if (homeFeedManager != null) {
            Log.d(
                "PELVAVO_SSE",
                "🔄 Home feed already running, updating callback only (no new connection)"
            )
            homeFeedCallback = onData
            return
        }

        Log.d("PELVAVO_SSE", "🔄 Home feed not running -> creating PelvavoSSEManager and connecting")

        homeFeedCallback = onData

        homeFeedManager = PelvavoSSEManager(
            config = SSEConfig(),
            onMessage = { payload ->
                Log.d("PELVAVO_SSE", "📥 Home update | payloadLength=${payload.length} hasCallback=${homeFeedCallback != null}")
                homeFeedCallback?.invoke(payload)
            },
            onStateChange = { state ->
                Log.d("PELVAVO_SSE", "🔄 Home feed state: $state")
            },
            isForeground = { isAppInForeground }
        ).also { it.connect() }
    }

    // ---------------- MATCH FEED (EVENT BASED) ----------------
    fun startMatchFeed(
        eventId: String?,
        onData: (String) -> Unit
    ) {
        // Always restart match feed for new event
        stopMatchFeed()

        // Only the match manager receives the event id, which may be null, and it gets no
        // isForeground lambda, unlike the home feed.
        matchFeedManager = PelvavoSSEManager(
            config = SSEConfig(),
            idevent = eventId,
            onMessage = {
                Log.d("PELVAVO_SSE", "📥 Match feed update for event: $eventId")
                onData(it)
            },
            onStateChange = {
                Log.d("PELVAVO_SSE", "🔄 Match feed state: $it")
            }
        ).also { it.connect() }
    }

    // ---------------- STOP METHODS ----------------
    fun stopHomeFeed() {
        homeFeedManager?.disconnect()
        // Disconnect comes before dropping the reference; clearing the callback also stops
        // payloads from a late message reaching the old screen.
        homeFeedManager = null
        homeFeedCallback = null
        Log.d("PELVAVO_SSE", "🛑 Home feed stopped")
    }

    fun stopMatchFeed() {
        matchFeedManager?.disconnect()
        matchFeedManager = null
        Log.d("PELVAVO_SSE", "🛑 Match feed stopped")
    }

    // ---------------- HELPER METHODS ----------------
    fun isHomeFeedRunning(): Boolean = homeFeedManager != null
    fun isMatchFeedRunning(): Boolean = matchFeedManager != null
}
