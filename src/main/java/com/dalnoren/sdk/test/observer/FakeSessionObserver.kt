package com.dalnoren.sdk.test.observer

import com.dalnoren.sdk.domain.observer.SessionObserver

/**
 * No-op `SessionObserver` for tests.
 */
class FakeSessionObserver : SessionObserver {
    /**
     * Every callback does nothing, so tests using this see no session side effects.
     */
    override fun start() {
        // No-op
    }

    override fun onOctopusScreenStarted() {
        // No-op
    }

    override fun onOctopusScreenStopped() {
        // No-op
    }
}
