package com.pelvavo.ui.features.community

import android.content.res.Configuration
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import com.dalnoren.sdk.ui.R as SdkR
import com.dalnoren.sdk.ui.octopusDarkColorScheme
import com.dalnoren.sdk.ui.octopusLightColorScheme
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed as await
import com.pelvavo.launch
import com.pelvavo.ui.features.main.communauty.CommunityOctopusFragment
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The community tab: a signed-in e-mail user, connected by the app with his SSO token, sees the feed with a post of the server. */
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

    /**
     * The colours that CommunityScreen hands the SDK read on the SDK's background, by day and by night: faint words (gray500),
     * words (gray900), a highlighted comment (gray900 on primaryLow); the create-post screen's topic chip (gray900 on gray300)
     * and its disabled Publish (gray500 on the scheme's gray200).
     */
    @Test
    fun theCommunityThemesWordsReadOnTheirBackgrounds() {
        val app = RuntimeEnvironment.getApplication()
        for (night in listOf(false, true)) {
            val config = Configuration(app.resources.configuration).apply { uiMode = uiMode and UI_MODE_NIGHT_MASK.inv() or if (night) UI_MODE_NIGHT_YES else UI_MODE_NIGHT_NO }
            val context = app.createConfigurationContext(config)
            val scheme = if (night) octopusDarkColorScheme() else octopusLightColorScheme()
            val back = scheme.background.toArgb()
            val (faint, words, highlight, chip) = listOf(R.color.low_contrast, R.color.high_contrast, R.color.light_blue, R.color.bg_blue_to_white).map { context.getColor(it) }
            for ((ink, behind) in listOf(faint to back, words to back, words to highlight, words to chip, faint to scheme.gray200.toArgb()))
                assertTrue("night $night: ${Integer.toHexString(ink)} on ${Integer.toHexString(behind)}", ColorUtils.calculateContrast(ink, behind) >= 3)
        }
    }
}

/** The community tab reads in words: the feed, its bottom-bar label and the create-post screen show no SDK string that is its own name. */
@RunWith(RobolectricTestRunner::class)
class CommunityTabWordsTest : CommunityTabCase() {
    @Test
    fun theFeedAndTheCreatePostScreenShowWordsNotResourceNames() {
        StandIns.initializers()
        val ui = CommunityUi.openAsMember(signIn("reader@mail.example"))
        // Each SDK string's name turned into words, as "post_create_button" read "Post create button".
        val names = SdkR.string::class.java.fields.map { it.name.replace('_', ' ').replaceFirstChar(Char::uppercase) }
        fun resourceNames() = ui.texts().filter { text -> names.any { text == it || text.startsWith("$it ") } }

        CommunityUi.sendPost("Who wins the derby tonight?")
        ui.waitFor("Who wins the derby tonight?")
        assertEquals("the feed", emptyList<String>(), resourceNames())
        ui.tap(ui.string(SdkR.string.post_list_open_create_post))
        ui.waitFor(ui.string(SdkR.string.post_create_text_placeholder))
        ui.waitFor("Publish")
        assertEquals("the create-post screen", emptyList<String>(), resourceNames())
        assertEquals("the bottom bar's label", "Community", ui.activity.viewMenuBottom().menu.findItem(R.id.navigation_communauty).title.toString())
    }
}

/**
 * A member's posts, published as he does from the Community tab: the first asks him to validate his
 * nickname; a later one is confirmed on the feed, and the first of an Octopus session (the tab opened again) tells
 * the points that it earned; the community's third start opens "How to earn points" once, and closed it stays
 * closed; his profile shows his score and level.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityPointsToastTest : CommunityTabCase() {
    /** Whether [text] shows within [seconds], frames coming every 16 ms as on a phone: the SDK hands a notice to the screen 0.25 s after the post, which the feed, back under the closing create-post screen, must then be collecting. */
    private fun CommunityUi.sees(text: String, seconds: Int = 20): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (text.isNotEmpty() && shows(text)) return true
            Thread.sleep(5)
        }
        return false
    }

    private fun CommunityUi.expect(text: String) {
        if (!sees(text)) fail("\"$text\" not shown; shown: ${texts()}")
    }

    private fun CommunityUi.post(text: String) {
        tap(string(SdkR.string.post_list_open_create_post))
        publish(text)
    }

    /** The member leaves the Community tab and comes back to it: a new start of the community. */
    private fun CommunityUi.reopen() {
        activity.viewMenuBottom().selectedItemId = R.id.navigation_sports
        idle(1000)
        activity.viewMenuBottom().selectedItemId = R.id.navigation_communauty
        waitFor(string(SdkR.string.post_list_open_create_post))
    }

    @Test
    fun aMembersPostsAreConfirmedAndTheirPointsToldAndTheSheetShowsOnce() {
        StandIns.initializers()
        val ui = CommunityUi.openAsMember(signIn("points@mail.example"))
        val sheet = ui.string(SdkR.string.gamification_sheet_title)
        ui.post("My first points")
        ui.waitFor(ui.string(SdkR.string.validate_nickname_title))
        ui.tap(ui.string(SdkR.string.validate_nickname_action_later))
        ui.post("My second post")
        ui.expect(ui.string(SdkR.string.post_toast_create))
        // By day it reads on the snackbar's colour.
        val (ink, behind) = ui.inkAndBackground(ui.string(SdkR.string.post_toast_create))
        assertTrue("#${Integer.toHexString(ink)} on #${Integer.toHexString(behind)}", ColorUtils.calculateContrast(ink, behind) >= 3)

        ui.reopen()
        ui.reopen()
        ui.expect(sheet)
        val dismiss = await("the sheet's close") { ui.nodes().lastOrNull { SemanticsActions.Dismiss in it.config } }
        dismiss.config[SemanticsActions.Dismiss].action!!.invoke()
        ui.sees("", 3)
        assertFalse("the sheet, closed, is back; shown: ${ui.texts()}", ui.shows(sheet))

        ui.reopen()
        ui.post("My third post")
        ui.expect("5 pts earned for your post")
        assertFalse("the sheet came back; shown: ${ui.texts()}", ui.shows(sheet))
        ui.tap(ui.string(SdkR.string.accessibility_profile_picture))
        await("the score on the profile; shown: ${ui.texts()}") { ui.texts().firstOrNull { Regex("1[56] / 20 points").matches(it) } }
        ui.waitFor("Rookie")
    }
}
