/*
 * Runs the SDK's sign-in paths under Robolectric on top of SdkUiTest, which starts the SDK with
 * its UI modules and waits for a guest session before each test, then stops it after.
 * CommunitySsoTest keeps the default SSO mode. It checks the connected flow and that bridge posts
 * are not duplicated, and it taps the profile picture on a Compose home screen to reach the host's
 * dismiss callback. CommunityMagicLinkTest switches to OctopusAuth, has the server confirm the
 * link request, and signs out from the settings. Every wait polls a probe while pumping the main
 * looper, so each step only starts once the previous state is visible.
 */
package com.dalnoren.sdk.ui

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.ui.connection.confirm.MagicLinkConfirmViewModel
import com.dalnoren.sdk.ui.home.OctopusHomeScreen
import com.dalnoren.sdk.ui.connection.email.MagicLinkEmailViewModel
import com.dalnoren.sdk.ui.settings.SettingsViewModel
import com.pelvavo.awaitTimed
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Signing in through the app's SSO token, a match's bridge post, and a guest sent to the host from its home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunitySsoTest : SdkUiTest() {

    @Test
    fun appUserSignsInWithItsSsoToken() {
        // signIn returns only once the connection is non-guest and the stored client user id
        // equals "app-user-1", so the profile already belongs to this user.
        val profile = signIn("app-user-1", "Kylian")
        assertFalse(profile.isGuest)
        assertEquals(true, runBlocking { OctopusSDK.isUserConnected.first() })
    }

    @Test
    fun matchBridgePostIsCreatedOnceAndReadBack() {
        signIn("app-user-2", "Fan")
        // "match-42" is the same id that the flow below is keyed by.
        val clientPost = ClientPost("match-42", "PSG - OM", null, null, "Voir le match", null)
        val created = runBlocking { OctopusSDK.fetchOrCreateClientObjectRelatedPost(clientPost) }
        // The cast throws if the call did not succeed, so a failure shows up as a test error.
        val post = (created as OctopusResult.Success).data
        // A second call with an equal ClientPost has to find the existing post, so matching ids
        // mean only one post was created.
        val again = runBlocking { OctopusSDK.fetchOrCreateClientObjectRelatedPost(clientPost) }
        assertEquals(post.id, (again as OctopusResult.Success).data.id)
        // await retries while the flow's current value is still null, then compares its id.
        assertEquals(post.id, await("bridge post") { runBlocking { OctopusSDK.getClientObjectRelatedPostFlow("match-42").first() } }.id)
    }

    /** A host shows the SDK's home screen with its own callback: a guest who opens his profile there is handed to the host. */
    @Test
    fun guestWhoOpensHisProfileOnTheHostsHomeScreenReachesItsCallback() {
        // A captured var, so the Compose onDismiss lambda can set it and the wait below can read
        // it.
        var dismissed = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            OctopusTheme { OctopusHomeScreen(navController = rememberNavController(), onDismiss = { dismissed = true }) }
        }
        // Depth-first search of the view tree for the Compose root, whose semantics tree can be
        // read without a Compose test rule.
        fun find(v: View?): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Flattens the semantics tree, parent first.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val picture = activity.getString(R.string.accessibility_profile_picture)
        // Each round re-measures and lays out the root so newly composed nodes appear, then takes
        // the first node whose description contains the text and that has a click action.
        val avatar = awaitTimed("the profile picture") {
            find(activity.window.decorView)?.also { it.measureAndLayoutForTest() }?.semanticsOwner?.rootSemanticsNode?.let(::all)
                ?.firstOrNull { picture in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }
        }
        // Invokes the click action directly, skipping touch dispatch; the !! throws if the action
        // carries no lambda.
        avatar.config[SemanticsActions.OnClick].action!!.invoke()
        // takeIf turns false into null, so the wait lasts until the callback has run.
        awaitTimed("the host's callback") { dismissed.takeIf { it } }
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
        // Polls the repository until the link request sent above is stored.
        val request = await("magic link") { runBlocking { OctopusSDK.connectionRepository.getMagicLinkRequest() } }
        // The server confirms that request by its id, as opening the link would.
        server.confirmMagicLink(request.id)
        // refreshStatus makes the confirm view model check the request again, which should connect
        // the user with this email.
        viewModel<MagicLinkConfirmViewModel>().refreshStatus()
        await("signed in") {
            (runBlocking { OctopusSDK.connectionRepository.getConnectionState() } as? ConnectionRepository.ConnectionState.Connected)
                ?.takeIf { !it.isGuest && it.profile.email == "fan@club.example" }
        }

        val settings = viewModel<SettingsViewModel>()
        // Waits until the settings state allows logout before calling it.
        await("logout allowed") { settings.state.value.takeIf { it.canLogout } }
        settings.logout()
        // After logout the expected state is Connected with isGuest true, not a disconnected
        // state.
        await("guest again") {
            (runBlocking { OctopusSDK.connectionRepository.getConnectionState() } as? ConnectionRepository.ConnectionState.Connected)
                ?.takeIf { it.isGuest }
        }
    }
}
