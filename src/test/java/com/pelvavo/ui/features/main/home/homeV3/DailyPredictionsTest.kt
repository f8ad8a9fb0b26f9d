package com.pelvavo.ui.features.main.home.homeV3

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.launch
import com.pelvavo.tappable
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.newHome.DailyPredictionBottomSheetFragment
import com.pelvavo.ui.features.main.home.prediction.DialogAlertFragment
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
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

    /** Opens the daily predictions sheet from the section of the sports tab, as [email]. */
    private fun openSheet(email: String): Pair<MainActivity, View> {
        StandIns.initializers()
        signIn(email, paid = true)
        val main = launch()!!.get()
        val section = awaitTimed("the daily predictions section") {
            main.findViewById<View>(R.id.dailyPredictionLayout)?.takeIf { it.isShown } as ViewGroup?
        }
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
        past.performClick()
        // The past's figures for all sports: the tipsters' settled bets, 3 won of 4, at 2.25 on average.
        assertEquals(listOf("4", "75%", "2.25"), listOf(R.id.valuePronostics, R.id.valueSuccess, R.id.valueCote).map { sheet.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun theProfileShowsTheDailyPredictionsWhoseSheetSetsTheAlert() {
        val email = "daily@mail.example"
        val (main, sheet) = openSheet(email)
        val alert = awaitTimed("the alert button") { sheet.findViewById<TextView>(R.id.btn_activate_notification).takeIf { it.isShown } }
        assertEquals(main.getString(R.string.notification_btn_disabled), alert.text.toString())

        alert.performClick()
        val modes = awaitTimed("the alert modes") { main.supportFragmentManager.findFragmentByTag("alerts") as? DialogAlertFragment }.requireView()
        modes.findViewById<View>(R.id.txt_grouped_alerts).performClick()
        modes.findViewById<View>(R.id.btn_validate).findViewById<View>(R.id.btn_loader).performClick()
        awaitTimed("the alert set") { alert.text.toString().takeIf { it == main.getString(R.string.notification_btn_enabled) } }
        assertEquals("grouped", StandIns.backend.user(email)!!.topReportAlert)
    }
}
