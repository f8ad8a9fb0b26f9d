package com.pelvavo.ui.features.community

import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed as await
import com.pelvavo.launch
import com.pelvavo.ui.features.main.communauty.CommunityOctopusFragment
import com.pelvavo.ui.features.matchbet.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The community tab (J35): a signed-in e-mail user, connected by the app with his SSO token, sees the feed with a post of the server. */
@RunWith(RobolectricTestRunner::class)
class CommunityTabTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun aSignedInUserSeesTheFeedInTheCommunityTab() {
        StandIns.initializers()
        val userId = signIn("member@mail.example")
        val activity = launch()!!.get()
        // The sports tab connects the user to the community with his SSO token once his profile comes.
        await("community sign-in") {
            val state = runBlocking { OctopusSDK.connectionRepository.getConnectionState() }
            val client = runBlocking { OctopusSDK.connectionRepository.getClientUser() }
            (state as? ConnectionRepository.ConnectionState.Connected)?.takeIf { !it.isGuest && client?.userId == userId }
        }
        runBlocking { OctopusSDK.topicRepository.fetchTopics() }
        val topic = runBlocking { OctopusSDK.topicRepository.getTopicsFlow().first() }.first()
        val sent = runBlocking { OctopusSDK.postRepository.sendPost(Post.Draft(topic, "Who wins the derby tonight?")) }
        check(sent is OctopusResult.Success) { "post not sent: $sent" }

        activity.viewMenuBottom().selectedItemId = R.id.navigation_communauty
        val tab = await("community tab") { activity.supportFragmentManager.findFragmentById(R.id.main_frame) as? CommunityOctopusFragment }
        await("the post in the feed") { composedTexts(tab.view).takeIf { "Who wins the derby tonight?" in it } }
    }
}
