/*
 * Robolectric tests of the value bets screen, reached two ways: ProValueFragment hosted alone in a
 * bare AppCompatActivity with its arguments, or the whole app launched through valueBetsTab, which
 * signs in a paid user and selects the sports tab's third tab. They check the paid user's unlocked
 * list and its first row, that tennis stays empty across a day change, the date pager's size, and
 * the match page's confidence and top-bettor bars. The time slider is set back to 0 only after the
 * looper has idled past the screen's own move of it. showValueBets is top-level so other tests can
 * reuse it.
 */
package com.pelvavo.ui.features.main.pro

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelvavo.awaitTimed
import com.pelvavo.launch
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.matchbet.atPhoneSize
import org.junit.Assert.assertTrue
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.features.main.pro.adapters.ProValueAdapter
import com.pelvavo.ui.features.main.pro.state.ValueInfoState
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Value bets: a paid user sees the day's value bets, strongest first, unlocked. */
@RunWith(RobolectricTestRunner::class)
class ValueBetsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun paidUserSeesTheValueBetsUnlocked() {
        val list = showValueBets(signIn("value@mail.example", paid = true))
        // A paid user gets no pro section in the adapter; the ids are compared in the adapter's
        // own order, 5002 before 5003.
        val adapter = list.adapter as ProValueAdapter
        assertFalse(adapter.showProSection)
        assertEquals(listOf("5002", "5003"), adapter.valueList.map { it.id })
        // Row 0 is read after showValueBets has idled and reset the slider, so it is 5002's row:
        // its value figure, then its bet text.
        assertEquals(listOf("2.60", "Winner: Westvale Athletic"), list.getChildAt(0).let { row ->
            listOf(R.id.tv_value_bet, R.id.tv_bet_desc).map { row.findViewById<TextView>(it).text.toString() }
        })
    }

    @Test
    fun theTennisValueBetsStayTennisWhenTheDayChanges() {
        signIn("valuetennis@mail.example", paid = true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ProValueFragment().apply { arguments = bundleOf("sportPosition" to 1) }).commitNow()
        val noData = activity.findViewById<View>(R.id.proNoData)
        val list = activity.findViewById<RecyclerView>(R.id.valuesList)
        // The day's value bets are all football: tennis has none, today or tomorrow.
        await("today's tennis") { true.takeIf { noData.visibility == View.VISIBLE } }
        // icNext moves to the next day and icPrevious back; each wait needs proNoData visible
        // again.
        activity.findViewById<View>(R.id.icNext).performClick()
        await("tomorrow's tennis") { true.takeIf { noData.visibility == View.VISIBLE } }
        activity.findViewById<View>(R.id.icPrevious).performClick()
        // This wait ends on either the empty state or an adapter being set, so the assertion below
        // catches a list filled with another sport's bets on the way back.
        await("today's tennis again") { true.takeIf { noData.visibility == View.VISIBLE || list.adapter != null } }
        assertEquals(null, list.adapter)
    }

    /** A paid user launches the app and opens the sports tab's value bets. */
    private fun valueBetsTab(email: String): MainActivity {
        StandIns.initializers()
        signIn(email, paid = true)
        val main = launch()!!.get()
        val home = awaitTimed("sports tab") { main.supportFragmentManager.findFragmentById(R.id.main_frame) as? HomeV3Fragment }
        // Selecting tab index 2 opens the value bets, which the later finds of proDateviewPager
        // and timeSeekBar rely on.
        home.requireView().findViewById<TabLayout>(R.id.tabLayout_homeview).getTabAt(2)!!.select()
        return main
    }

    @Test
    fun theSportsTabsValueBetsShowTheirDates() {
        val main = valueBetsTab("valuedates@mail.example")
        val date = awaitTimed("the dates") { main.findViewById<ViewPager>(R.id.proDateviewPager)?.getChildAt(0) }
        // atPhoneSize lays the window out so the date page has a real height to check.
        main.window.decorView.atPhoneSize()
        // The day's date shows in the tab's scrolling content, at least 24dp high.
        assertTrue(date.isShown && date.height >= 24 * date.resources.displayMetrics.density)
    }

    @Test
    fun aValueBetsMatchShowsItsConfidenceAndTopBettorsAsBars() {
        val main = valueBetsTab("valuebars@mail.example")
        val slider = awaitTimed("the time slider") { main.findViewById<SeekBar>(R.id.timeSeekBar) }
        // The screen first moves the slider to the time of day (400 ms on); then it goes back to midnight.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Setting progress to 0 only after a one-second idle keeps the screen's own move at 400 ms
        // from undoing it.
        slider.progress = 0
        awaitTimed("value bets") { main.findViewById<RecyclerView>(R.id.valuesList)?.atPhoneSize()?.getChildAt(0) }.performClick()
        // Started intents are drained in order; when none is left the sequence ends, firstOrNull
        // gives null and awaitTimed tries again.
        val page = awaitTimed("the match page") { generateSequence { shadowOf(main).nextStartedActivity }
            .firstOrNull { it.component?.className == MatchBetActivity::class.java.name } }
        // The match page is built from that intent here, since the started intent is only
        // recorded.
        val match = Robolectric.buildActivity(MatchBetActivity::class.java, page).setup().get()
        await("tabs") { match.findViewById<TabLayout>(R.id.tabs).getTabAt(1) }.select()
        // A bar that the page gives a figure shows that figure, as wide as a person can read.
        fun ProgressBar.shows(figure: Int) = !isIndeterminate && progress == figure && isShown && width >= 48 * resources.displayMetrics.density
        val prediction = await("our prediction") { match.findViewById<RecyclerView>(R.id.predictions_rv)?.atPhoneSize()?.getChildAt(0) }
        // The confidence comes from the row's text, so its bar must hold that same number as
        // progress.
        val confidence = prediction.findViewById<TextView>(R.id.confedence_percent).text.toString().toInt()
        assertTrue(prediction.findViewById<ProgressBar>(R.id.roundedProgressBar).shows(confidence))
        match.findViewById<TabLayout>(R.id.predictionTabs).getTabAt(2)!!.select()
        val bettors = await("top bettors") { match.findViewById<RecyclerView>(R.id.topbettors_rv)?.atPhoneSize()?.getChildAt(0) }
        val share = bettors.findViewById<ProgressBar>(R.id.roundedProgressBar)
        // The top bettors' bar has no text to match, so it needs only a progress above zero, shown
        // at readable width.
        assertTrue(share.progress > 0 && share.shows(share.progress))
    }
}

/**
 * Opens the value bets screen as the home tab does, with the backend's description of the service,
 * and returns its list once loaded, the time slider moved back to midnight so no match is hidden.
 */
fun showValueBets(userId: String): RecyclerView {
    // getWhatAreValue starts the load; await polls _ValueState until it holds a value, and the
    // cast fails the test on any state but OnSuccess.
    val model = ProViewModel().apply { getWhatAreValue("en", userId) }
    val info = (await("description") { model._ValueState.value } as ValueInfoState.OnSuccess).response
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    activity.supportFragmentManager.beginTransaction()
        .add(android.R.id.content, ProValueFragment().apply { arguments = bundleOf("pro_title" to info.value) }).commitNow()
    // The fragment must show the description's info_intro that it got through pro_title.
    assertEquals(info.value.info_intro, activity.findViewById<TextView>(R.id.valueTitle).text.toString())
    val list = activity.findViewById<RecyclerView>(R.id.valuesList)
    await("value bets") { list.adapter }
    // The first idle lets the screen's 400 ms slider move happen; the reset to 0 and the second
    // idle then redraw the list from midnight.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    activity.findViewById<SeekBar>(R.id.timeSeekBar).progress = 0
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    return list
}
