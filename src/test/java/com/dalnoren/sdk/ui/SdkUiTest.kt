package com.dalnoren.sdk.ui

import android.os.Looper
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.pelvavo.ui.features.main.home.homeV3.connectToOctopusJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dalnoren.sdk.ui.di.octopusValidationModule
import com.dalnoren.sdk.ui.di.octopusVideoModule
import com.dalnoren.sdk.ui.di.octopusViewModelModule
import com.dalnoren.sdk.di.octopusImageModule
import com.dalnoren.server.CommunityServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.koin.core.parameter.parametersOf

/**
 * Starts the SDK against the community server stand-in with its UI modules loaded, as
 * OctopusContent loads them, so tests drive the SDK's own view models on its real repositories.
 */
abstract class SdkUiTest(private val connectionMode: ConnectionMode = ConnectionMode.SSO()) {
    companion object {
        const val SSO_SECRET = "sdk-ui-test-secret-of-at-least-32-bytes"

        val server: CommunityServer by lazy {
            System.setProperty("octopus.sso.secret", SSO_SECRET)
            CommunityServer().also { server ->
                System.setProperty("octopus.port", server.start().toString())
                System.setProperty("octopus.host", "localhost")
                System.setProperty("octopus.plaintext", "true")
            }
        }
    }

    @Before
    fun startSdk() {
        server
        OctopusSDK.initialize(RuntimeEnvironment.getApplication(), "test-api-key", connectionMode)
        OctopusSDK.koinApp.modules(octopusImageModule, octopusValidationModule, octopusVideoModule, octopusViewModelModule)
        await("guest session") { runBlocking { OctopusSDK.userRepository.getUser() } }
    }

    @After
    fun stopSdk() = OctopusSDK.stop()

    /** A view model of the SDK's UI, built by its Koin module with the given parameters. */
    inline fun <reified T : Any> viewModel(vararg parameters: Any?): T =
        OctopusSDK.koinApp.koin.get { parametersOf(*parameters) }

    /** Signs the app's user [clientId] in to the community the way the app does, with its SSO token. */
    fun signIn(clientId: String, nickname: String): CurrentUserProfile {
        CoroutineScope(Dispatchers.IO).launch { connectToOctopusJob("", clientId, nickname, SSO_SECRET) }
        return await("signed in as $clientId") {
            val state = runBlocking { OctopusSDK.connectionRepository.getConnectionState() }
            val client = runBlocking { OctopusSDK.connectionRepository.getClientUser() }
            (state as? ConnectionRepository.ConnectionState.Connected)?.takeIf { !it.isGuest && client?.userId == clientId }?.profile
        }
    }

    /** Runs the main looper until [probe] gives a value. */
    fun <T> await(what: String, timeoutMs: Long = 20_000, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }
}
