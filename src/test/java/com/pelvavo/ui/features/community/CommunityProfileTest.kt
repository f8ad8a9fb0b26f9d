package com.pelvavo.ui.features.community

import android.app.NotificationManager
import android.view.View
import com.dalnoren.content
import com.dalnoren.post
import com.dalnoren.rwOctoObject
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import com.dalnoren.sdk.data.remote.service.ObjectService
import com.dalnoren.sdk.data.remote.service.UserService
import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.test.repository.FakeLanguageRepository
import com.dalnoren.sdk.test.repository.FakePreferenceRepository
import com.dalnoren.sdk.test.repository.FakeSessionRepository
import com.dalnoren.sdk.test.repository.FakeUserRepository
import com.dalnoren.sdk.ui.R as SdkR
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.launch
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.community.CommunityUi.Companion.await
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.profile.EditProfileViewModel
import com.pelvavo.ui.features.setting.SettingActivity
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

private fun communityProfile() = runBlocking {
    OctopusSDK.connectionRepository.fetchProfile()
    OctopusSDK.connectionRepository.getProfileFlow().first()
}

/** Waits for [text] on a screen that has left the community's home and its feeds (no "Latest" tab). */
private fun CommunityUi.waitForOnly(text: String) =
    await("\"$text\" off the home feed; shown: ${texts()}") { true.takeIf { shows(text) && !shows("Latest") } }

/** The community tab of a new signed-in app user (whose app nickname is the e-mail's name), on his own profile, once he has posted [post]. */
private fun ownProfile(email: String, post: String? = null, beforeOpening: () -> Any = {}): CommunityUi {
    StandIns.initializers()
    val userId = signIn(email)
    beforeOpening()
    val ui = CommunityUi.openAsMember(userId)
    post?.let(CommunityUi::sendPost)
    ui.tap(ui.string(SdkR.string.accessibility_profile_picture))
    ui.waitFor(ui.string(SdkR.string.profile_tabs_notifications))
    return ui
}

/**
 * Tapping one's avatar opens one's community profile, under the nickname and with the picture that the app handed
 * over: the app's avatar, uploaded before, is fetched from the backend stand-in and sent to the community's. Its Posts
 * tab lists one's post.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityOwnProfileTest : CommunityTabCase() {
    @Test
    fun theOwnProfileShowsTheAppNicknameAndPicture() {
        val ui = ownProfile("zidane@mail.example", post = "Zizou's first post") {
            val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
            val profile = EditProfileViewModel()
            profile.updateProfilePicture(Base64.getEncoder().encodeToString(png.toByteArray()), "en", "1")
            await("the app's avatar uploaded") { profile._updateProfilePictureState.value as? DataState.OnSuccess }
        }
        ui.waitFor("zidane")
        ui.waitForOnly("Zizou's first post")
        assertEquals("zidane", communityProfile()?.nickname)
        val picture = communityProfile()?.picture as? Resource.Remote
        assertTrue("no picture on the community profile: $picture", picture?.url.orEmpty().substringAfter("base64,").isNotEmpty())
    }
}

/** Another member's name on his post in the feed opens his profile, whose Posts tab lists his posts, the newest first. */
@RunWith(RobolectricTestRunner::class)
class CommunityMemberProfileTest : CommunityTabCase() {
    @Test
    fun anotherMembersPostsAreListedOnHisProfile() {
        StandIns.initializers()
        val ui = CommunityUi.openAsMember(signIn("reader@mail.example"))
        val author = postAsAnotherMember("Tickets for the derby")
        ui.waitFor("Tickets for the derby")
        postAsAnotherMember("Sold out already")
        ui.tap(author)
        ui.waitForOnly("Sold out already")
    }
}

/** Publishes [words] in the first topic as another community member (with an SSO token), through the SDK's own gRPC client; returns his nickname. */
private fun postAsAnotherMember(words: String) = runBlocking {
    val users = FakeUserRepository()
    val client = OctopusGrpcClient(RuntimeEnvironment.getApplication(), "localhost", System.getProperty("octopus.port").toInt(), true, "test-api-key",
        lazy { users }, lazy { FakePreferenceRepository() }, lazy { FakeSessionRepository() }, lazy { FakeLanguageRepository() })
    val token = Jwts.builder().subject("other-member").signWith(Keys.hmacShaKeyFor(StandIns.SSO_SECRET.toByteArray())).compact()
    val member = UserService(client).getClientJwt(token).success.also { users.updateJwt(it.jwt) }
    val objects = ObjectService(client)
    val topicId = objects.getTopics().topicsList.first().id
    check(objects.putPost(rwOctoObject { parentId = topicId; content = content { post = post { text = words } } }).hasSuccess())
    client.shutdown()
    member.profile.nickname
}

/** The nickname is edited from the own profile: a too short one can't be saved, a valid one is. */
@RunWith(RobolectricTestRunner::class)
class CommunityNicknameTest : CommunityTabCase() {
    @Test
    fun theNicknameIsChangedAndAnInvalidOneRefused() {
        val ui = ownProfile("platini@mail.example")
        ui.tap("platini")
        ui.waitFor(ui.string(SdkR.string.profile_edit_nickname_description))
        val save = ui.string(SdkR.string.common_save)
        ui.type("Mi")
        ui.idle()
        assertFalse("a too short nickname can be saved", ui.isEnabled(save))
        ui.type("LeRoi")
        ui.tap(save)
        await("the new nickname on the stand-in") { communityProfile()?.takeIf { it.nickname == "LeRoi" } }
        ui.waitFor(ui.string(SdkR.string.profile_tabs_notifications))
        ui.waitFor("LeRoi")
    }
}

/** The own profile's notifications tab opens, with the push setting that it turns off on the community. */
@RunWith(RobolectricTestRunner::class)
class CommunityNotificationsTest : CommunityTabCase() {
    @Test
    fun notificationsAndTheirSettingOpen() {
        val ui = ownProfile("kopa@mail.example")
        ui.tap(ui.string(SdkR.string.profile_tabs_notifications))
        ui.waitFor(ui.string(SdkR.string.notifications_list_empty))
        ui.tap(ui.string(SdkR.string.notifications_list_enable_push_notifications))
        await("push turned off on the stand-in") {
            runBlocking { OctopusSDK.notificationRepository.fetchNotificationsSettings() }
            runBlocking { OctopusSDK.notificationRepository.getNotificationsSettingsFlow().first() }?.takeIf { !it.pushEnabled }
        }
    }
}

/** The push setting, hidden while the system lets the app post no notifications, shows once they are allowed again. */
@RunWith(RobolectricTestRunner::class)
class CommunityPushSettingTest : CommunityTabCase() {
    @Test
    fun pushSettingShowsOnceTheAppMayNotifyAgain() {
        StandIns.initializers()
        val userId = signIn("sarr@mail.example")
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        manager.setNotificationsEnabled(false)
        val main = launch()!!
        CommunityUi.awaitMember(userId)
        main.get().viewMenuBottom().selectedItemId = R.id.navigation_communauty
        val ui = CommunityUi(main.get())
        ui.tap(ui.string(SdkR.string.accessibility_profile_picture))
        ui.tap(ui.string(SdkR.string.profile_tabs_notifications))
        ui.waitFor(ui.string(SdkR.string.notifications_list_empty))
        ui.idle()
        assertFalse(ui.shows(ui.string(SdkR.string.notifications_list_enable_push_notifications)))
        // The user allows the app's notifications in the system settings and comes back.
        manager.setNotificationsEnabled(true)
        main.pause().stop().restart().start().resume()
        ui.waitFor(ui.string(SdkR.string.notifications_list_enable_push_notifications))
    }
}

/** Logging out in the app's settings makes the community user a guest again. */
@RunWith(RobolectricTestRunner::class)
class CommunityLogOutTest : CommunityTabCase() {
    @Test
    fun loggingOutOfTheAppLeavesTheCommunity() {
        StandIns.initializers()
        CommunityUi.openAsMember(signIn("leaving@mail.example"))
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.shv_logout).findViewById<View>(R.id.layout).performClick()
        await("a guest of the community") {
            (runBlocking { OctopusSDK.connectionRepository.getConnectionState() } as? ConnectionRepository.ConnectionState.Connected)?.takeIf { it.isGuest }
        }
    }
}
