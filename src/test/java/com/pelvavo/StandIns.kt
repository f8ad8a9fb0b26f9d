package com.pelvavo

import com.dalnoren.server.CommunityServer
import com.pelvavo.backend.BackendServer
import android.content.ContentProvider
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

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
     * Robolectric creates no provider of the manifest: creates them as Android does at process
     * start, highest initOrder first: Firebase's (FirebaseApp from the app's values), Facebook's,
     * and androidx.startup's, which runs the app's initializers (Hawk, OneSignal, Fenteno). Call it
     * once the test's Application exists.
     */
    fun initializers() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseApp.clearInstancesForTest() // a new process: no FirebaseApp of an earlier test's Application
        // Android's runtime has a handler for uncaught exceptions, which Crashlytics hands them on to
        // (without one it exits the JVM): this one prints them, as the JVM does.
        if (Thread.getDefaultUncaughtExceptionHandler() == null)
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.print("Exception in thread \"${t.name}\" "); e.printStackTrace() }
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .sortedByDescending { it.initOrder }
            .forEach { @Suppress("UNCHECKED_CAST") Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority) }
    }
}
