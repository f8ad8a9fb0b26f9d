/*
 * Robolectric tests of the settings screen and its language, odds and theme pop-ins, run after
 * StandIns.start has been called once for the class. Tests that need a user sign in their own mail
 * address and read back the backend's record for it. Pop-ins are shown through an activity's
 * fragment manager and flushed, by executePendingTransactions or by idling the main looper, before
 * their views are read. Tap targets are held to 48 dp, turned into pixels.
 */
package com.pelvavo.ui.features.setting

import android.graphics.Rect
import android.content.DialogInterface
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.launch
import com.pelvavo.data.local.Theme
import com.pelvavo.tappable
import com.pelvavo.unreadableWords
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.baseViewModel.LanguageState
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.DateFormatSymbols
import java.util.Locale

/** Change the language and the theme; the settings screen and its pop-ins laid out for a phone. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun languageIsSentToTheBackend() {
        signIn("language@mail.example")
        val model = BaseViewModel()
        model.setLanguage("fr", "FR")
        // setLanguage answers through the model's state, so the backend is read only once that
        // state is OnSuccess, not while the old language may still be stored.
        await("language") { model._setLanguageState.value as? LanguageState.OnSuccess }
        // The stored value is the first argument to setLanguage, the language code without its
        // region.
        assertEquals("fr", StandIns.backend.user("language@mail.example")!!.lang)
    }

    @Test
    fun theDateStripNamesItsDaysInTheChosenLanguageAfterThePhoneTurns() {
        signIn("german@mail.example")
        launch()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.shv_language).findViewById<View>(R.id.layout).performClick()
        // The pop-in is a fragment, so the wait ends once it has been added and has a view.
        val popIn = await("language pop-in") { settings.supportFragmentManager.fragments.filterIsInstance<PopInDialogLanguage>().firstOrNull()?.view }
        popIn.findViewById<View>(R.id.tv_deutsch).performClick()
        // Choosing a language starts MainActivity, and the intent it started is read off the
        // settings activity to build the main screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
        // The phone turns: Android sets the default locale back to the device's (English) and makes the screen again.
        RuntimeEnvironment.setQualifiers("+land")
        // Changing the qualifiers and recreating rebuilds the main screen as a rotation would, so
        // the check below runs on the rebuilt screen.
        main.recreate()
        val dates = awaitTimed("date strip") { main.get().findViewById<RecyclerView>(R.id.rv_date)?.takeIf { it.childCount > 1 } }
        val days = (0 until dates.childCount).map { dates.getChildAt(it).findViewById<TextView>(R.id.tv_date_day) }.filter { it.isShown }.map { it.text.toString() }
        // containsAll is true for an empty list, hence the isNotEmpty check; the labels themselves
        // are the failure message.
        assertTrue(days.toString(), days.isNotEmpty() && DateFormatSymbols(Locale.GERMAN).shortWeekdays.toList().containsAll(days))
    }

    @Test
    fun theSettingsScrollToTheirLastRowAndKeepTheirBackArrow() {
        signIn("scroll@mail.example")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tappable(settings.findViewById<View>(R.id.toolbar).findViewById(R.id.btn_back))
        for (id in listOf(R.id.shv_reset, R.id.shv_review, R.id.shv_site, R.id.shv_terms, R.id.tv_delete_account)) {
            val row = settings.findViewById<View>(id)
            // A person's swipe brings the row into the window.
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            // 48 dp in pixels: at density 1.0 that is 48 px, at 2.75 it is 132 px.
            assertTrue(tappable(row).height() >= 48 * row.resources.displayMetrics.density)
        }
    }

    @Test
    fun theDeleteAccountDialogHidesThePasswordThatItSends() {
        signIn("deletedialog@mail.example")
        StandIns.initializers()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tv_delete_account).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // single fails unless the dialog holds exactly one focusable EditText.
        val field = dialog.window!!.decorView.getFocusables(View.FOCUS_DOWN).filterIsInstance<EditText>().single()
        assertTrue(!field.hint.isNullOrBlank() && field.transformationMethod is PasswordTransformationMethod)
        field.setText("secret1")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The lambda gives true only once the backend has no user for this address, so the test
        // waits until the deletion is done.
        await("deletion") { true.takeIf { StandIns.backend.user("deletedialog@mail.example") == null } }
    }

    @Test
    fun theDeleteAccountDialogsWordsReadInTheDark() {
        signIn("darkdialog@mail.example")
        // Night mode is set on this activity's delegate inside also, before setup runs, so the
        // activity and its dialog start with night resources.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).also { it.get().delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES }.setup().get()
        settings.findViewById<View>(R.id.tv_delete_account).performClick()
        // Its title, message, field and buttons on the dialog's dark background.
        assertEquals(emptyList<String>(), (ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView.unreadableWords())
    }

    @Test
    fun eachRowOfTheLanguageOddsAndThemePopInsCanBeTapped() {
        // The app theme is set before setup, so the pop-ins inflate with the app's theme
        // attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val popIns = mapOf(PopInDialogLanguage() to listOf(R.id.tv_english, R.id.tv_french, R.id.tv_deutsch, R.id.tv_italian, R.id.tv_portugues, R.id.tv_spanish),
            PopInDialogCotes() to listOf(R.id.tv_odd_am, R.id.tv_odd_dec, R.id.tv_odd_frac),
            PopInDialogTheme() to listOf(R.id.dark_theme, R.id.light_theme, R.id.systhem_theme))
        for ((popIn, rows) in popIns) {
            popIn.show(activity.supportFragmentManager, null)
            // show only schedules the fragment, and idling the main looper runs that transaction
            // so requireView finds a view.
            shadowOf(Looper.getMainLooper()).idle()
            for (id in rows) {
                val row = popIn.requireView().findViewById<View>(id)
                // The row's resource entry name is the failure message, so the row that is too
                // small is named.
                assertTrue(activity.resources.getResourceEntryName(id), tappable(row).height() >= 48 * row.resources.displayMetrics.density)
            }
            // dismissNow removes the pop-in at once, before the next one is shown on the same
            // fragment manager.
            popIn.dismissNow()
        }
    }

    @Test
    fun darkThemeIsAppliedAndKept() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val dialog = PopInDialogTheme()
        dialog.show(activity.supportFragmentManager, "theme")
        activity.supportFragmentManager.executePendingTransactions()
        dialog.requireView().findViewById<android.view.View>(R.id.dark_theme).performClick()
        // Applied means the app-wide default night mode is YES, and kept means Theme.DARK is
        // stored in Hawk under theme_settings.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(Theme.DARK, Hawk.get<Theme>("theme_settings"))
    }
}
