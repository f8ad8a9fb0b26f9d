/*
 * Walks through the sign-in, sign-up, password recovery, menu, settings and change-password
 * screens, plus a match page. It checks that each named control shows a non-blank label or hint,
 * and that the label contrasts with the first opaque colour behind it. It also checks that no text
 * reads as a resource name turned into words. The helpers do the walking: top waits for a given
 * fragment in fl_container, popIn opens a settings row's dialog, clickLink fires a text's last
 * link, and openMatch loads a match and opens its page. Each test sets up its user, by signIn or a
 * guest account, before opening screens.
 */
package com.pelvavo.ui.features

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.data.net.response.dataManager.AuthDataManager
import com.pelvavo.texts
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.authentification.resetPassword.RecoveryPasswordFragment
import com.pelvavo.ui.features.authentification.signin.SignInFragment
import com.pelvavo.ui.features.authentification.signup.SignUpFragment
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.changepassword.ChangePasswordActivity
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.indicator.EvenBetIndicatorsFragment
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.menu.MainMenuFragment
import com.pelvavo.ui.features.menu.WebAppInterface
import com.pelvavo.ui.features.setting.SettingActivity
import com.pelvavo.ui.shared.customview.dialog.ShareDialogFragment
import com.pelvavo.utils.UserDataLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The controls of the sign-in, sign-up, menu, settings, pop-in and change password screens each show a word that can be read. */
@RunWith(RobolectricTestRunner::class)
class ScreenWordsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() = StandIns.start()
    }

    /**
     * For each id, takes the hint of an EditText or the text of any other TextView, and fails if
     * it is blank or the view is not shown.
     */
    private fun words(screen: View, vararg ids: Int) = ids.forEach { id ->
        val view = screen.findViewById<TextView>(id)
        val word = if (view is EditText) view.hint else view.text
        assertTrue(screen.resources.getResourceEntryName(id) + " shows no word", !word.isNullOrBlank() && view.isShown)
        // Readable: its text stands out from the colour painted behind it, where one is (a screen may paint its window dark).
        val behind = generateSequence<View>(view) { it.parent as? View }.firstNotNullOfOrNull { (it.background as? ColorDrawable)?.color?.takeIf { c -> Color.alpha(c) == 255 } }
            ?: return@forEach
        // Worked cases: white on black gives 21 and passes, #777777 on white about 4.5 and passes,
        // #AAAAAA on white about 2.3 and fails.
        assertTrue(screen.resources.getResourceEntryName(id) + " can't be read", ColorUtils.calculateContrast(view.currentTextColor, behind) >= 3)
    }

    /**
     * Fires the last ClickableSpan only, so on a text with several links the final one is
     * followed; a text that is not Spanned fails the cast.
     */
    private fun TextView.clickLink() = (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).last().onClick(this)

    /**
     * Waits until fl_container holds a fragment of the given type with a view, and returns that
     * view, so each check runs after the screen switch.
     */
    private fun AppCompatActivity.top(type: Class<*>) =
        await(type.simpleName) { supportFragmentManager.findFragmentById(R.id.fl_container)?.takeIf(type::isInstance)?.view }

    /**
     * Taps the row's inner layout and returns the view of the most recently listed DialogFragment,
     * taken as the pop-in the tap opened.
     */
    private fun AppCompatActivity.popIn(row: Int): View {
        findViewById<View>(row).findViewById<View>(R.id.layout).performClick()
        return await("pop-in") { supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.view }
    }

    @Test
    fun theControlsOfTheNamedScreensShowWords() {
        StandIns.initializers()
        val email = "words@mail.example"
        signIn(email)
        // Sign-in and sign-up from the first screen.
        var auth = Robolectric.buildActivity(HomeAuthActivity::class.java).setup().get()
        // btn_sign_in on the first screen is a text carrying a link, so the link is fired rather
        // than the view clicked.
        auth.findViewById<TextView>(R.id.btn_sign_in).clickLink()
        auth.top(SignInFragment::class.java).let { words(it, R.id.tv_title, R.id.btn_forgot_password, R.id.et_email, R.id.et_password) }
        auth.top(SignInFragment::class.java).findViewById<TextView>(R.id.dont_have_account).clickLink()
        auth.top(SignUpFragment::class.java).let { words(it, R.id.tv_title, R.id.et_email, R.id.et_password, R.id.want_create_account) }

        // A wrong password: the dialog's link leads to password recovery.
        auth = Robolectric.buildActivity(HomeAuthActivity::class.java).setup().get()
        // A fresh activity starts again on the first screen, since the previous one ended on
        // sign-up.
        auth.findViewById<TextView>(R.id.btn_sign_in).clickLink()
        val signIn = auth.top(SignInFragment::class.java)
        signIn.findViewById<EditText>(R.id.et_email).setText(email)
        signIn.findViewById<EditText>(R.id.et_password).setText("not-the-password")
        // The tap goes to the inner btn_loader of the sign-in button.
        signIn.findViewById<View>(R.id.btn_sign_in).findViewById<View>(R.id.btn_loader).performClick()
        // Only a dialog that is currently showing ends the wait.
        val dialog: Dialog = await("sign-in error") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The dialog's words are looked up in its own window's decor view, not the activity's.
        words(dialog.window!!.decorView, R.id.txt_agree)
        dialog.findViewById<View>(R.id.txt_agree).performClick()
        // Tapping txt_agree must replace the sign-in form with RecoveryPasswordFragment.
        auth.top(RecoveryPasswordFragment::class.java).let { words(it, R.id.tv_title, R.id.et_identifiant_or_mail) }

        // The menu, then settings, their pop-ins and the password change.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ivMenu).performClick()
        // The cast yields null until a MainMenuFragment with a view sits in the menu container.
        val menu = await("menu") { (main.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment)?.view }
        words(menu, R.id.tv_about_us, R.id.tv_alerte, R.id.tv_bonus, R.id.tv_contact, R.id.tv_follow_us, R.id.tv_help,
            R.id.tv_news, R.id.tv_ranking, R.id.tv_rate, R.id.tv_settings, R.id.tv_theme)
        menu.findViewById<View>(R.id.tv_settings).performClick()
        // The settings tap only records an Intent; the test builds SettingActivity from it.
        val settings = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = listOf(R.id.shv_profil, R.id.shv_password, R.id.shv_notif, R.id.shv_language, R.id.shv_odd, R.id.shv_review,
            R.id.shv_contact, R.id.shv_terms, R.id.shv_site, R.id.shv_reset, R.id.shv_logout)
        // Every row has its own tv_title, so each lookup is scoped to its row.
        rows.forEach { words(settings.findViewById(it), R.id.tv_title) }
        words(settings.window.decorView, R.id.tv_delete_account)
        // Each pop-in must label all its choices: six languages here, three odds formats below.
        words(settings.popIn(R.id.shv_language), R.id.tv_english, R.id.tv_french, R.id.tv_deutsch, R.id.tv_italian, R.id.tv_portugues, R.id.tv_spanish)
        words(settings.popIn(R.id.shv_odd), R.id.tv_odd_am, R.id.tv_odd_dec, R.id.tv_odd_frac)
        settings.findViewById<View>(R.id.shv_password).findViewById<View>(R.id.layout).performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, next.component?.className)
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, next).setup().get()
        words(change.window.decorView, R.id.et_password, R.id.et_new_password, R.id.et_confirm, R.id.confirm_change)
    }

    private fun openMatch(id: String): MatchBetActivity {
        // Fetches the match through BaseViewModel and opens its page with the game as an extra;
        // the cast fails unless the fetch succeeded.
        val model = BaseViewModel().apply { matchData("football", id) }
        val game = (await("match") { model._matchDataState.value } as DataState.OnSuccess).response.match
        return Robolectric.buildActivity(MatchBetActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MatchBetActivity::class.java)
            .putExtra("game", game)).setup().get()
    }

    @Test
    fun noWordReadsAsItsResourceName() {
        StandIns.initializers()
        // The names of strings and views that the menu, sign-in, sign-up and match pages show, turned into words.
        val names = listOf(R.string.sign_in_text, R.string.accept_terms, R.string.tab_cote, R.string.tab_historic, R.string.tab_ranking_by_bet,
            R.string.tab_ourprediction, R.string.tab_market, R.string.tab_top_bettors, R.string.compo, R.id.btn_signup_menu)
            .map { RuntimeEnvironment.getApplication().resources.getResourceEntryName(it).removePrefix("btn_").replace('_', ' ') }
        // Fails if any text on the screen contains one of those phrases, case ignored; a label
        // "Tab Cote" would fail.
        fun read(screen: View) = screen.texts().forEach { text -> names.forEach { assertFalse("$text reads as $it", text.contains(it, ignoreCase = true)) } }
        // A guest's menu, with its sign-up entry.
        val guest = AuthDataManager().signUpAuto("device-names", "127.0.0.1", "android", "en").blockingFirst()
        PelvaVoApplication.userDataLocal = UserDataLocal(guest.userid, null, guest.token, "", "", "", "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ivMenu).performClick()
        val menu = await("menu") { (main.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment)?.view }
        assertTrue("the sign-up entry shows", menu.findViewById<View>(R.id.btn_signup_menu).isShown)
        read(menu)

        signIn("names@mail.example")
        val auth = Robolectric.buildActivity(HomeAuthActivity::class.java).setup().get()
        auth.findViewById<TextView>(R.id.btn_sign_in).clickLink()
        read(auth.top(SignInFragment::class.java))
        auth.top(SignInFragment::class.java).findViewById<TextView>(R.id.dont_have_account).clickLink()
        read(auth.top(SignUpFragment::class.java))

        // A match's page: its tabs, then its Indicator tab with the prediction tabs.
        val match = openMatch("5001")
        val tabs = match.findViewById<TabLayout>(R.id.tabs)
        // Waits until the second tab has a non-empty title; takeIf turns false into null so the
        // wait goes on.
        await("tabs") { tabs.getTabAt(1)?.text?.isNotEmpty()?.takeIf { it } }
        tabs.getTabAt(1)!!.select()
        await("indicators") { match.supportFragmentManager.fragments.filterIsInstance<EvenBetIndicatorsFragment>().firstOrNull()?.view
            ?.findViewById<TabLayout>(R.id.predictionTabs)?.takeIf { it.tabCount == 3 } }
        read(match.window.decorView)
    }

    @Test
    fun theAddBetShareDialogSaysWhatItIsFor() {
        signIn("shared@mail.example")
        val match = openMatch("5002")
        // The bankroll's page tells the app that a public bet was added.
        WebAppInterface(match, null, null, null).publicBet()
        val dialog = await("share dialog") { match.supportFragmentManager.fragments.filterIsInstance<ShareDialogFragment>().firstOrNull()?.view }
        // The message must be exactly the bet_shared_message string.
        assertEquals(match.getString(R.string.bet_shared_message), dialog.findViewById<TextView>(R.id.tv_message).text.toString())
    }
}
