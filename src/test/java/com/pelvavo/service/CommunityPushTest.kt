/*
 * Follows a community push end to end. It signs a user in, opens the main screen, and has
 * CommunityUi post once the community knows the user. A data-only message naming that post goes to
 * MyFirebaseMessagingService, and the intent behind the single notification starts a new
 * MainActivity. The test checks that the community tab shows the post with its comment field.
 * After switching tabs and back, it checks that a new fragment shows the feed instead.
 */
package com.pelvavo.service

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.launch
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.community.CommunityUi
import com.pelvavo.ui.features.community.composedTexts
import com.pelvavo.ui.features.main.communauty.CommunityOctopusFragment
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A community push: its notification, tapped, opens the post that it names in the community tab, once. */
@RunWith(RobolectricTestRunner::class)
class CommunityPushTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun tappingACommunityPushOpensItsPost() {
        // Needs the test's Application to exist, and runs before signIn and launch use the app.
        StandIns.initializers()
        val userId = signIn("pushed@mail.example")
        val first = launch()!!
        // Waits until the community knows this user before posting as them.
        CommunityUi.awaitMember(userId)
        val post = CommunityUi.sendPost("Derby day: who scores first?")
        // The first activity is torn down so the tapped notification starts a new one.
        first.pause().stop().destroy()

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The service builds the notification only from these data keys; link_path names the post
        // just created.
        service.onMessageReceived(RemoteMessage.Builder("pelvavo@fcm.googleapis.com").setData(mapOf(
            "is_octopus_notification" to "true", "title" to "New comment", "body" to "Someone answered your post",
            "link_path" to "post/${post.data.id}")).build())
        // single() fails if there are no notifications or more than one.
        val notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications.single()
        // savedIntent is the intent wrapped by the PendingIntent, so starting MainActivity with it
        // is what a tap does.
        val tapped = shadowOf(notification.contentIntent).savedIntent

        val main = Robolectric.buildActivity(MainActivity::class.java, tapped).setup().get()
        val tab = awaitTimed("community tab") { main.supportFragmentManager.findFragmentById(R.id.main_frame) as? CommunityOctopusFragment }
        // The post's own screen: the post and the field to comment on it.
        awaitTimed("the post") {
            composedTexts(tab.view).takeIf { "Derby day: who scores first?" in it && main.getString(R.string.comment_create_text_placeholder) in it }
        }

        // Back on the community tab later, the feed shows again: the push opened its post once.
        main.viewMenuBottom().selectedItemId = R.id.navigation_sports
        main.viewMenuBottom().selectedItemId = R.id.navigation_communauty
        val again = awaitTimed("community tab again") { (main.supportFragmentManager.findFragmentById(R.id.main_frame) as? CommunityOctopusFragment)?.takeIf { it != tab } }
        val feed = awaitTimed("the feed") { composedTexts(again.view).takeIf { "Derby day: who scores first?" in it } }
        // The comment field is gone, so the push's link was not followed again.
        assertFalse(main.getString(R.string.comment_create_text_placeholder) in feed)
    }
}
