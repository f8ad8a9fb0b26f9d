package com.pelvavo.ui.features.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dalnoren.sdk.OctopusSDK
import com.dalnoren.sdk.domain.model.Resource
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.tappable
import com.pelvavo.texts
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Edit my profile: a free nickname is taken, one in use is refused, one sent offline reports its failure, website and bio are saved, a saved nickname or picture reaches the community profile; its form laid out for a phone. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    /** The app opens this form from its screens, after the splash: the community SDK has had time to open its guest session. */
    @Before
    fun awaitTheCommunitysGuestSession() {
        await("the community's guest session") { runBlocking { OctopusSDK.userRepository.getUser() } }
    }

    @Test
    fun nicknameWebsiteAndBioAreSaved() {
        signIn("taken@mail.example")
        signIn("editor@mail.example")
        val model = EditProfileViewModel()
        model.update("taken")
        await("name in use") { model._editProfileNameState.value as? DataState.OnError }
        model.update("new-editor")
        await("nickname") { model._editProfileNameState.value as? DataState.OnSuccess }
        model.updateUserInfo("https://editor.example", "About me", 3)
        await("profile info") { StandIns.backend.user("editor@mail.example")!!.description.ifEmpty { null } }

        val user = StandIns.backend.user("editor@mail.example")!!
        assertEquals("new-editor", user.username)
        assertEquals("https://editor.example", user.website)
    }

    @Test
    fun aNicknameSavedAfterACancelledPictureClosesTheForm() {
        val userId = signIn("picker@mail.example")
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        tappable(edit.findViewById(R.id.civ_profile))
        edit.findViewById<View>(R.id.civ_profile).performClick()
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        edit.findViewById<View>(R.id.epv_pseusdo).findViewById<EditText>(R.id.et_infos).setText("picker-renamed")
        edit.findViewById<View>(R.id.btn_save).performClick()
        await("the form closes") { edit.isFinishing.takeIf { it } }
        assertEquals("picker-renamed", StandIns.backend.user("picker@mail.example")!!.username)
        await("the community profile with the new nickname") { communityProfile(userId)?.takeIf { it.nickname == "picker-renamed" } }
    }

    @Test
    fun aSavedPictureReachesTheCommunityProfileOnceTheFormHasClosed() {
        val userId = signIn("painter@mail.example")
        val form = Robolectric.buildActivity(EditProfileActivity::class.java).setup()
        val edit = form.get()
        edit.findViewById<View>(R.id.civ_profile).performClick()
        val png = File.createTempFile("painter", ".png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        edit.findViewById<View>(R.id.btn_save).performClick()
        // Android destroys a finished screen at once, before the profile that the sync needs comes: the main
        // thread's messages run one by one until the form closes, then it is destroyed.
        val end = System.currentTimeMillis() + 15_000
        while (!edit.isFinishing && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).runOneTask()
        form.pause().stop().destroy()
        val profile = await("the community profile with the picture") {
            communityProfile(userId)?.takeIf { (it.picture as? Resource.Remote)?.url.orEmpty().substringAfter("base64,").isNotEmpty() }
        }
        assertEquals("painter", profile.nickname)
    }

    /**
     * The community's profile, as the server answered the sync, once the SDK has connected [userId]. It is read, not
     * fetched: a fetch that the previous user's session sends while the sync runs would store that user's profile.
     */
    private fun communityProfile(userId: String) = runBlocking {
        OctopusSDK.connectionRepository.getProfileFlow().first()
            ?.takeIf { OctopusSDK.connectionRepository.getClientUser()?.userId == userId }
    }

    @Test
    fun aNicknameThatCannotReachTheServerReportsItsFailureToTheForm() {
        signIn("offline-editor@mail.example")
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        edit.findViewById<View>(R.id.epv_pseusdo).findViewById<EditText>(R.id.et_infos).setText("offline-renamed")
        // The phone is offline: nothing listens where the app sends its requests.
        val api = System.getProperty("pelvavo.api.url")
        System.setProperty("pelvavo.api.url", "http://127.0.0.1:1/")
        try {
            edit.findViewById<View>(R.id.btn_save).performClick()
            val failure = await("the nickname's failure") {
                ViewModelProvider(edit)[EditProfileViewModel::class.java]._editProfileNameState.value as? DataState.OnError
            }
            assertEquals(PelvaVoApplication.context.getString(R.string.error_please_check_internet), failure.error)
        } finally {
            System.setProperty("pelvavo.api.url", api)
        }
    }

    @Test
    fun theFormsFieldsTakeTheWidthWithTheirLabelsAndItsButtonsCarryTheirWords() {
        signIn("form-editor@mail.example")
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        val dp = edit.resources.displayMetrics.density
        tappable(edit.findViewById<View>(R.id.toolbar).findViewById(R.id.btn_back))
        val labels = listOf(R.id.epv_pseusdo, R.id.item_email, R.id.item_web_site, R.id.item_description, R.id.item_langue, R.id.item_country).map { id ->
            val item = edit.findViewById<View>(id)
            item.requestRectangleOnScreen(Rect(0, 0, item.width, item.height), true)
            assertTrue(tappable(item.findViewById(R.id.et_infos)).width() > 200 * dp)
            item.findViewById<TextView>(R.id.tv_item_profil_title).text.toString()
        }
        assertEquals(listOf(R.string.label_nickname, R.string.et_email, R.string.shv_site, R.string.label_description, R.string.shv_language, R.string.label_country).map(edit::getString), labels)
        for ((id, word) in listOf(R.id.btn_not_save to R.string.common_cancel, R.id.btn_save to R.string.cd_save)) {
            val button = edit.findViewById<View>(id)
            button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true)
            tappable(button)
            assertEquals(listOf(edit.getString(word)), (button.parent as View).texts())
        }
    }
}
