package com.pelvavo.ui.features.community

import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed as await
import com.pelvavo.launch
import com.pelvavo.ui.features.main.communauty.CommunityOctopusFragment
import com.pelvavo.ui.features.matchbet.signIn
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
        CommunityUi.awaitMember(userId)
        CommunityUi.sendPost("Who wins the derby tonight?")

        activity.viewMenuBottom().selectedItemId = R.id.navigation_communauty
        val tab = await("community tab") { activity.supportFragmentManager.findFragmentById(R.id.main_frame) as? CommunityOctopusFragment }
        await("the post in the feed") { composedTexts(tab.view).takeIf { "Who wins the derby tonight?" in it } }
    }
}
