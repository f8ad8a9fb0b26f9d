package com.dalnoren.sdk.ui

import android.app.Application
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.ui.connection.confirm.MagicLinkConfirmViewModel
import com.dalnoren.sdk.ui.connection.email.MagicLinkEmailViewModel
import com.dalnoren.sdk.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signing in through the app's SSO token, and a match's bridge post. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunitySsoTest : SdkUiTest() {

    @Test
    fun appUserSignsInWithItsSsoToken() {
        val profile = signIn("app-user-1", "Kylian")
        assertFalse(profile.isGuest)
        assertEquals(true, runBlocking { OctopusSDK.isUserConnected.first() })
    }

    @Test
    fun matchBridgePostIsCreatedOnceAndReadBack() {
        signIn("app-user-2", "Fan")
        val clientPost = ClientPost("match-42", "PSG - OM", null, null, "Voir le match", null)
        val created = runBlocking { OctopusSDK.fetchOrCreateClientObjectRelatedPost(clientPost) }
        val post = (created as OctopusResult.Success).data
        val again = runBlocking { OctopusSDK.fetchOrCreateClientObjectRelatedPost(clientPost) }
        assertEquals(post.id, (again as OctopusResult.Success).data.id)
        assertEquals(post.id, await("bridge post") { runBlocking { OctopusSDK.getClientObjectRelatedPostFlow("match-42").first() } }.id)
    }
}

/** Signing in by magic link, then out from the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityMagicLinkTest : SdkUiTest(ConnectionMode.OctopusAuth) {

    @Test
    fun magicLinkSignsInAndSettingsSignOut() {
        val email = viewModel<MagicLinkEmailViewModel>()
        email.updateEmail("fan@club.example")
        email.sendLink()
        val request = await("magic link") { runBlocking { OctopusSDK.connectionRepository.getMagicLinkRequest() } }
        server.confirmMagicLink(request.id)
        viewModel<MagicLinkConfirmViewModel>().refreshStatus()
        await("signed in") {
            (runBlocking { OctopusSDK.connectionRepository.getConnectionState() } as? ConnectionRepository.ConnectionState.Connected)
                ?.takeIf { !it.isGuest && it.profile.email == "fan@club.example" }
        }

        val settings = viewModel<SettingsViewModel>()
        await("logout allowed") { settings.state.value.takeIf { it.canLogout } }
        settings.logout()
        await("guest again") {
            (runBlocking { OctopusSDK.connectionRepository.getConnectionState() } as? ConnectionRepository.ConnectionState.Connected)
                ?.takeIf { it.isGuest }
        }
    }
}
