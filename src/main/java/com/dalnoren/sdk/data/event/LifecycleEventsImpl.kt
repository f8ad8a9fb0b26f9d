/*
 * Publishes app and Octopus screen lifecycle events as one stream built from two sources: process
 * lifecycle callbacks and events pushed through emitEvent. Each collector of eventsFlow registers
 * its own process lifecycle observer and also relays the shared internal flow. A background loop
 * emits AppAlive every interval while the app is in the foreground. A started-screen counter
 * decides when Octopus start and stop events are emitted, and the background flags suppress events
 * while the app is stopped.
 */
package com.dalnoren.sdk.data.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalnoren.sdk.domain.event.LifecycleEvents
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LifecycleEventsImpl : LifecycleEvents {
    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * events emitted while nothing collects are lost.
     */
    private val _events = MutableSharedFlow<LifecycleEvents.Event>()
    private val events: SharedFlow<LifecycleEvents.Event> = _events.asSharedFlow()

    private val lifecycleOwner get() = ProcessLifecycleOwner.get()
    internal val lifecycleScope: LifecycleCoroutineScope get() = lifecycleOwner.lifecycleScope
    /**
     * Starts false and is set true only in onStop, so onStart sends AppCreated on the first start
     * but not on a return from background.
     */
    var isAppInBackground = false
    var isOctopusInBackground = false
    private var startedOctopusScreenCount = 0

    init {
        // The loop ends only when the process lifecycle scope is cancelled.
        lifecycleScope.launch {
            while (isActive) {
                delay(LifecycleEvents.APP_ALIVE_UPDATE_INTERVAL)
                // Do not emit when app is in background
                if (!isAppInBackground) {
                    emitEvent(LifecycleEvents.Event.AppAlive)
                }
            }
        }
    }

    /** Public */

    override val eventsFlow: Flow<LifecycleEvents.Event> get() = callbackFlow {
        val observer =
                object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        lifecycleScope.launch {
                            if (!isAppInBackground) {
                                send(LifecycleEvents.Event.AppCreated)
                            }
                            isAppInBackground = false
                            send(LifecycleEvents.Event.AppStarted)
                            if (isOctopusStarted()) {
                                send(LifecycleEvents.Event.OctopusStarted)
                            }
                        }
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        // NonCancellable lets the stop events finish sending even if the scope is
                        // cancelled mid-send.
                        lifecycleScope.launch(context = NonCancellable) {
                            isAppInBackground = true
                            if (isOctopusStarted()) {
                                send(LifecycleEvents.Event.OctopusStopped)
                            }
                            send(LifecycleEvents.Event.AppStopped)
                        }
                    }
                }
        // addObserver must run on the main thread, and a late registration still receives onStart
        // if the process is already started.
        Handler(Looper.getMainLooper()).post {
            lifecycleOwner.lifecycle.addObserver(observer)
        }
        try {
            // This collect does not complete on its own, so the channel stays open until the
            // collector cancels, and finally then unregisters the observer.
            events.collect {
                send(it)
            }
        } finally {
            Handler(Looper.getMainLooper()).post {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }

    override fun emitEvent(event: LifecycleEvents.Event) {
        lifecycleScope.launch {
            _events.emit(event)
        }
    }

    override fun onOctopusScreenStarted() {
        // With two screens, counts go 1 then 2 and only the first emits OctopusStarted; stopping
        // both gives 1 then 0 and only the last emits OctopusStopped.
        startedOctopusScreenCount++
        if (startedOctopusScreenCount != 1 || isOctopusInBackground) return
        emitEvent(LifecycleEvents.Event.OctopusStarted)
    }

    override fun onOctopusScreenStopped() {
        startedOctopusScreenCount--
        if (startedOctopusScreenCount != 0 || isOctopusInBackground) return
        emitEvent(LifecycleEvents.Event.OctopusStopped)
    }

    /** Internal */

    private fun isOctopusStarted(): Boolean {
        return startedOctopusScreenCount > 0
    }
}
