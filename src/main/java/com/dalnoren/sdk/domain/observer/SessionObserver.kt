package com.dalnoren.sdk.domain.observer

/**
 * Session lifecycle contract used by the SDK UI.
 */
interface SessionObserver {
    /** Starts observing the session. */
    fun start()

    /** Called when an Octopus screen starts. */
    fun onOctopusScreenStarted()

    /** Called when an Octopus screen stops. */
    fun onOctopusScreenStopped()
}
