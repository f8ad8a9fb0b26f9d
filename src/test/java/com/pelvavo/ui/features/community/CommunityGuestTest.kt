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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's guest in the community tab: the SDK makes him a community guest, who reads the feeds. */
@RunWith(RobolectricTestRunner::class)
class CommunityGuestTest : CommunityTabCase() {
    @Test
    fun theGuestsLatestFeedListsThePosts() {
        StandIns.initializers()
        Settings.Secure.putString(PelvaVoApplication.context.contentResolver, Settings.Secure.ANDROID_ID, "community-guest-device")
        val auth = Robolectric.buildActivity(HomeAuthActivity::class.java).setup().get()
        auth.findViewById<View>(R.id.btn_sign_up).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, await("the next screen (onboarding)") { shadowOf(auth).nextStartedActivity }).setup().get()
        // The app hands its guest to the community as a member; a post is written meanwhile.
        await("the guest connected as a member") {
            (runBlocking { OctopusSDK.connectionRepository.getConnectionState() } as? ConnectionRepository.ConnectionState.Connected)?.takeIf { !it.isGuest }
        }
        runBlocking { OctopusSDK.topicRepository.fetchTopics() }
        val topic = runBlocking { OctopusSDK.topicRepository.getTopicsFlow().first() }.first()
        check(runBlocking { OctopusSDK.postRepository.sendPost(Post.Draft(topic, "Line-ups for Sunday are out")) } is OctopusResult.Success)

        main.viewMenuBottom().selectedItemId = R.id.navigation_communauty
        val ui = CommunityUi(main)
        await("a community guest") {
            (runBlocking { OctopusSDK.connectionRepository.getConnectionState() } as? ConnectionRepository.ConnectionState.Connected)?.takeIf { it.isGuest }
        }
        ui.waitFor("Latest")
        ui.waitFor("Line-ups for Sunday are out")
    }
}
