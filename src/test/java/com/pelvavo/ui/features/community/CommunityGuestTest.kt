package com.pelvavo.ui.features.community

import android.provider.Settings
import android.view.View
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.community.CommunityUi.Companion.await
import com.pelvavo.ui.features.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.dalnoren.sdk.ui.R as SdkR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The app's guest in the community tab: the SDK makes him a community guest, who reads the feeds. */
@RunWith(RobolectricTestRunner::class)
class CommunityGuestTest : CommunityTabCase() {
    @Test
    fun theGuestsLatestFeedListsThePosts() {
        val main = startAsGuest("community-guest-device")
        // The app hands its guest to the community as a member; a post is written meanwhile.
        await("the guest connected as a member") {
            (runBlocking { OctopusSDK.connectionRepository.getConnectionState() } as? ConnectionRepository.ConnectionState.Connected)?.takeIf { !it.isGuest }
        }
        runBlocking { OctopusSDK.topicRepository.fetchTopics() }
        val topic = runBlocking { OctopusSDK.topicRepository.getTopicsFlow().first() }.first()
        check(runBlocking { OctopusSDK.postRepository.sendPost(Post.Draft(topic, "Line-ups for Sunday are out")) } is OctopusResult.Success)

        main.viewMenuBottom().selectedItemId = R.id.navigation_communauty
        val ui = CommunityUi(main)
        // The tab makes the member a community guest; the feeds that its first show asks for meanwhile
        // may go without a token and be refused, so the guest, once made, leaves the tab and comes back.
        await("the member made a community guest") {
            ShadowLog.getLogsForTag("CommunityScreen").firstOrNull { it.msg.startsWith("Disconnected guest user") }
        }
        main.viewMenuBottom().selectedItemId = R.id.navigation_Tipsters
        main.viewMenuBottom().selectedItemId = R.id.navigation_communauty
        await("a community guest") {
            (runBlocking { OctopusSDK.connectionRepository.getConnectionState() } as? ConnectionRepository.ConnectionState.Connected)?.takeIf { it.isGuest }
        }
        ui.waitFor("Latest")
        ui.waitFor("Line-ups for Sunday are out")
    }
}

/** The app's guest who tries to post in the community tab is sent to sign in, and nothing of his reaches the community. */
@RunWith(RobolectricTestRunner::class)
class CommunityGuestPostTest : CommunityTabCase() {
    @Test
    fun aGuestWhoTriesToPostIsSentToSignIn() {
        val main = startAsGuest("community-guest-writer")
        main.viewMenuBottom().selectedItemId = R.id.navigation_communauty
        val ui = CommunityUi(main)
        await("a community guest") {
            (runBlocking { OctopusSDK.connectionRepository.getConnectionState() } as? ConnectionRepository.ConnectionState.Connected)?.takeIf { it.isGuest }
        }
        ui.tap(ui.string(SdkR.string.post_list_open_create_post))
        ui.type("A guest's word on the derby")
        ui.tap(ui.string(SdkR.string.post_create_topic_selection_button))
        ui.tap("Football")
        ui.tap(ui.string(SdkR.string.post_create_button))
        val next = await("the sign-in screen") { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == HomeAuthActivity::class.java.name } }
        assertTrue(next.getBooleanExtra("go_to_sign_in", false))
        val posts = runBlocking { OctopusSDK.postRepository.fetchItems("all:desc"); OctopusSDK.postRepository.getLocalItemsFlow("all:desc").first() }
        assertEquals(emptyList<Post>(), posts.filter { it.text.original.text == "A guest's word on the derby" })
    }
}

/** The app's guest on this device, from the auth screen to the next screen (onboarding), as a new account. */
private fun startAsGuest(deviceId: String): MainActivity {
    StandIns.initializers()
    Settings.Secure.putString(PelvaVoApplication.context.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
    val auth = Robolectric.buildActivity(HomeAuthActivity::class.java).setup().get()
    auth.findViewById<View>(R.id.btn_sign_up).performClick()
    return Robolectric.buildActivity(MainActivity::class.java, await("the next screen (onboarding)") { shadowOf(auth).nextStartedActivity }).setup().get()
}
