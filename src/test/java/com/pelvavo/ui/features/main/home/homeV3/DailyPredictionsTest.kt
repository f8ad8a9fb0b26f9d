/*
 * Robolectric tests of the sports tab's daily predictions section and the bottom sheet it opens.
 * The section helper signs a paid user in, launches the main activity and waits for
 * dailyPredictionLayout to show, and openSheet clicks that section's first child and waits for the
 * DailyPredictionBottomSheetFragment's view. The tests check the sheet's upcoming and past tabs,
 * the past figures and the sport tabs' icon-beside-word layout. They also check the status bar
 * colour while the sheet is open and after it closes, the section's vertical order and row of
 * pills, readability of the alert button after Dark, and that picking grouped alerts reaches the
 * user record in StandIns.backend.
 */
package com.pelvavo.ui.features.main.home.homeV3

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.launch
import com.pelvavo.tappable
import com.pelvavo.unreadableWords
import com.pelvavo.data.local.Theme
import com.orhanobut.hawk.Hawk
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.annotation.GraphicsMode
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.newHome.DailyPredictionBottomSheetFragment
import com.pelvavo.ui.features.main.home.prediction.DialogAlertFragment
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Daily predictions: a profile with display_dailytips shows the section on the sports tab; its sheet sets the alert. */
@RunWith(RobolectricTestRunner::class)
class DailyPredictionsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    /** The daily predictions section of the sports tab, shown to [email]. */
    private fun section(email: String): Pair<MainActivity, ViewGroup> {
        StandIns.initializers()
        // Every caller signs in with paid = true, so the section is only exercised for paying
        // profiles.
        signIn(email, paid = true)
        val main = launch()!!.get()
        // The activity is returned with the section so callers can find views outside the section,
        // such as the title, link and pills.
        return main to awaitTimed("the daily predictions section") {
            main.findViewById<View>(R.id.dailyPredictionLayout)?.takeIf { it.isShown } as ViewGroup?
        }
    }

    /** Opens the daily predictions sheet from the section of the sports tab, as [email]. */
    private fun openSheet(email: String): Pair<MainActivity, View> {
        val (main, section) = section(email)
        // The section's first child is the view that opens the sheet; the sheet is then searched
        // among the activity's own fragments.
        section.getChildAt(0).performClick()
        return main to awaitTimed("the daily predictions sheet") {
            main.supportFragmentManager.fragments.filterIsInstance<DailyPredictionBottomSheetFragment>().firstOrNull()?.view
        }
    }

    @Test
    fun theSheetsUpcomingAndPastTabsShow() {
        val (_, sheet) = openSheet("dailytabs@mail.example")
        tappable(awaitTimed("the upcoming tab") { sheet.findViewById<TextView>(R.id.comingButton).takeIf { it.text.isNotEmpty() } })
        val past = sheet.findViewById<View>(R.id.historyButton)
        tappable(past)
        // Clicking the past button switches the figures to the history, which the next assertion
        // reads.
        past.performClick()
        // The past's figures for all sports: the tipsters' settled bets, 3 won of 4, at 2.25 on average.
        assertEquals(listOf("4", "75%", "2.25"), listOf(R.id.valuePronostics, R.id.valueSuccess, R.id.valueCote).map { sheet.findViewById<TextView>(it).text.toString() })
        // Each sport tab shows its word beside its icon, not under it.
        val tabs = sheet.findViewById<TabLayout>(R.id.sportsTab)
        // customView is dereferenced without a check, so each sport tab must have a custom view
        // holding icTab and textTab.
        for (tab in (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!! }) {
            val (icon, word) = listOf(R.id.icTab, R.id.textTab).map { tab.findViewById<View>(it) }
            // Each view's window position and size become a Rect, so the icon and the word can be
            // compared by their edges.
            val (iconAt, wordAt) = listOf(icon, word).map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
            // The word must be non-blank, have width and start at or right of the icon's right
            // edge, which rules out a word stacked under the icon.
            assertTrue("${(word as TextView).text}: icon at $iconAt, word at $wordAt", word.text.isNotBlank() && wordAt.width() > 0 && iconAt.right <= wordAt.left)
        }
    }

    @Test
    fun theStatusBarIsDarkBlueWhileTheSheetShowsAndWhiteOnceItCloses() {
        val (main, sheet) = openSheet("dailybar@mail.example")
        // The colour is read from the decor view's background; a background that is not a
        // ColorDrawable gives null.
        fun bar() = (main.window.decorView.background as? ColorDrawable)?.color
        // Dark blue is awaited while the sheet shows, then white after iv_close, so both the
        // opening and the closing of the sheet are checked.
        awaitTimed("the dark blue bar") { bar()?.takeIf { it == main.getColor(R.color.color_dark_blue) } }
        sheet.findViewById<View>(R.id.iv_close).performClick()
        awaitTimed("the white bar") { bar()?.takeIf { it == main.getColor(R.color.white) } }
    }

    @Test
    fun theSectionsTitleComesBeforeItsListAndLinkAndItsPillsShowInARow() {
        val (main, section) = section("dailyorder@mail.example")
        val list = awaitTimed("the section's predictions") { section.findViewById<RecyclerView>(R.id.rv_daily_preview).takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        main.window.decorView.atPhoneSize()
        val (title, link) = listOf(R.id.tv_daily_prediction_title, R.id.tv_see_all_pronostics).map { main.findViewById<View>(it) }
        // Vertical order is checked by edges: the title's bottom is at or above the list's top,
        // and the list's bottom is at or above the link's top.
        assertTrue("title ${title.bottom}, list ${list.top}..${list.bottom}, link ${link.top}", link.isShown && title.bottom <= list.top && list.bottom <= link.top)
        val pills = listOf(R.id.tv_pill_alertes, R.id.tv_pill_market, R.id.tv_pill_screener).map { IntArray(2).also { at -> main.findViewById<View>(it).getLocationInWindow(at) } }
        // All three pills must share one window y and have strictly increasing x in the order
        // alerts, market, screener.
        assertTrue(pills.map { it[1] }.distinct().size == 1 && pills.zipWithNext().all { (a, b) -> a[0] < b[0] })
    }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun afterDarkTheSheetsActivateNotificationsReadsOnItsButton() {
        StandIns.initializers()
        // The dark theme is stored in Hawk before openSheet launches the activity, and the finally
        // block restores the light theme and night mode off so later tests start light.
        Hawk.put("theme_settings", Theme.DARK)
        try {
            val (main, sheet) = openSheet("dailydark@mail.example")
            val alert = awaitTimed("the alert button") { sheet.findViewById<TextView>(R.id.btn_activate_notification).takeIf { it.isShown } }
            main.window.decorView.atPhoneSize()
            sheet.rootView.atPhoneSize()
            // An empty list means unreadableWords found no word on the button that fails to read.
            assertEquals(listOf<String>(), alert.unreadableWords())
        } finally {
            Hawk.put("theme_settings", Theme.LIGHT)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    @Test
    fun theProfileShowsTheDailyPredictionsWhoseSheetSetsTheAlert() {
        val email = "daily@mail.example"
        val (main, sheet) = openSheet(email)
        val alert = awaitTimed("the alert button") { sheet.findViewById<TextView>(R.id.btn_activate_notification).takeIf { it.isShown } }
        // Before any choice, the button shows the notification_btn_disabled string.
        assertEquals(main.getString(R.string.notification_btn_disabled), alert.text.toString())

        alert.performClick()
        val modes = awaitTimed("the alert modes") { main.supportFragmentManager.findFragmentByTag("alerts") as? DialogAlertFragment }.requireView()
        modes.findViewById<View>(R.id.txt_grouped_alerts).performClick()
        // The click goes to btn_loader inside btn_validate, not to btn_validate itself.
        modes.findViewById<View>(R.id.btn_validate).findViewById<View>(R.id.btn_loader).performClick()
        awaitTimed("the alert set") { alert.text.toString().takeIf { it == main.getString(R.string.notification_btn_enabled) } }
        // The user's topReportAlert in StandIns.backend becomes "grouped", matching the
        // txt_grouped_alerts option clicked above.
        assertEquals("grouped", StandIns.backend.user(email)!!.topReportAlert)
    }
}
