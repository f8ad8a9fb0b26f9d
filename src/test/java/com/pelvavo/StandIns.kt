package com.pelvavo

import com.dalnoren.server.CommunityServer
import com.pelvavo.backend.BackendServer
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric

/**
 * Starts the backend and community stand-ins once per test JVM and points the app at them through
 * its settings. Call [start] from a @BeforeClass, before the app's Application is created.
 */
object StandIns {
    const val SSO_SECRET = "stand-in-sso-secret-of-at-least-32-bytes"

    val backend: BackendServer by lazy {
        System.setProperty("octopus.sso.secret", SSO_SECRET)
        BackendServer().start().also {
            System.setProperty("pelvavo.api.url", it.url)
            System.setProperty("pelvavo.amplitude.url", it.url + "amplitude")
            System.setProperty("pelvavo.jimo.url", it.url)
            System.setProperty("pelvavo.enetpulse.url", it.url)
        }
    }

    val community: CommunityServer by lazy {
        System.setProperty("octopus.sso.secret", SSO_SECRET)
        CommunityServer(ssoSecret = SSO_SECRET).also {
            System.setProperty("octopus.port", it.start().toString())
            System.setProperty("octopus.host", "localhost")
            System.setProperty("octopus.plaintext", "true")
        }
    }

    fun start() {
        backend
        community
    }

    /**
     * Robolectric creates no provider of the manifest: creates androidx.startup's, which runs the
     * app's initializers (Hawk, OneSignal, Fenteno) as Android does at process start. Call it once
     * the test's Application exists.
     */
    fun initializers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.pelvavo.androidx-startup")
    }
}
