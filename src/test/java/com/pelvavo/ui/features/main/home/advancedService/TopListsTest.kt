/*
 * Robolectric tests that reach the screener's top-lists bottom sheet from the sports tab. The
 * shared helper signs a user in, launches the main activity, selects the home's second tab, finds
 * the screener's WebView by walking the view tree, and calls its JavaScript interface as the page
 * would. One test walks the sheet's four tabs, checking each tab's rows, percentage figures, bars
 * and description width, then whether the expanded sheet keeps the description in view on a small
 * phone. Another checks that a paid user's "see more" opens the screener. The night test renders
 * the sheet to measure the contrast of "Learn more".
 */
package com.pelvavo.ui.features.main.home.advancedService

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.webkit.WebView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.data.local.HomeModel
import com.pelvavo.drawn
import com.pelvavo.launch
import com.pelvavo.texts
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.menu.BetScreenerFragment
import com.pelvavo.ui.features.menu.WebAppInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The screener's top lists (AdvancedServicesDetailed, from the screener page's "how it works"): each tab lists the coming matches. */
@RunWith(RobolectricTestRunner::class)
class TopListsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    /** A signed-in user opens the top lists from the screener page's "how it works". */
    private fun openTopLists(email: String, paid: Boolean = false): AdvancedServicesDetailed {
        // paid is passed straight to signIn; only aPaidUsersSeeMoreOpensTheScreener sets it to
        // true.
        signIn(email, paid)
        StandIns.initializers()
        val activity = launch()!!.get()
        val home = awaitTimed("sports tab") { activity.supportFragmentManager.findFragmentById(R.id.main_frame) as? HomeV3Fragment }
        // Waits until the home data stored in Hawk under data_home has a listFavori, so the sports
        // tab has loaded before its second tab is picked.
        awaitTimed("the sports tab's top list") { Hawk.get<HomeModel>("data_home")?.listFavori }
        home.requireView().findViewById<TabLayout>(R.id.tabLayout_homeview).getTabAt(1)!!.select()
        val page = awaitTimed("screener page") {
            // generateSequence expands the view tree one level at a time: each step replaces the
            // current level with all children of its ViewGroups and stops on an empty level, so
            // flatten yields every view breadth-first and the first WebView found is taken.
            home.childFragmentManager.fragments.filterIsInstance<BetScreenerFragment>().firstOrNull()?.view?.let { v ->
                generateSequence(listOf(v)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
                    .flatten().filterIsInstance<WebView>().firstOrNull()
            }
        }
        // The screener's web page asks for its "how it works" through the page's JavaScript interface.
        (shadowOf(page).getJavascriptInterface("Android") as WebAppInterface).showHowItWorksPopin()
        // The sheet is looked up by the fragment tag "service" in the activity's own fragment
        // manager, not under the home fragment.
        return awaitTimed("top lists") { activity.supportFragmentManager.findFragmentByTag("service") as? AdvancedServicesDetailed }
    }

    @Test
    fun eachTopListTabListsTheComingMatchesWithTheirFigures() {
        val sheet = openTopLists("toplists@mail.example")
        val activity = sheet.requireActivity()
        val tabs = awaitTimed("tabs") { sheet.view?.findViewById<TabLayout>(R.id.screener_tabs) }
        // Tab index and list id are paired by position: tab 0 must hold rv_btts, tab 1 rv_over,
        // tab 2 rv_top_favoris and tab 3 rv_top_out.
        for ((i, id) in listOf(R.id.rv_btts, R.id.rv_over, R.id.rv_top_favoris, R.id.rv_top_out).withIndex()) {
            tabs.getTabAt(i)!!.select()
            val list = awaitTimed("top list $i") {
                // Each tab's page is found by the tag "f" followed by 22 + i, so tab 0 is f22 and
                // tab 3 is f25; the wait ends only once that page's list has at least one row.
                activity.supportFragmentManager.findFragmentByTag("f${22 + i}")?.view?.findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            }
            // The dialog's decor is laid out with atPhoneSize before the width checks, so the
            // description and sheet widths compared below come from that layout.
            sheet.dialog!!.window!!.decorView.atPhoneSize()
            // Each tab's description, set as the tab is chosen, takes the sheet's width.
            val description = sheet.requireView().findViewById<TextView>(R.id.tv_screener_description)
            assertTrue("description of top list $i", description.text.isNotBlank() && description.width == sheet.requireView().width)
            // The two coming football matches, each with its teams' figures.
            assertEquals(2, list.adapter!!.itemCount)
            assertTrue("figures of top list $i", list.getChildAt(0).texts().any { it.matches(Regex("\\d+%")) })
            // The first two lists draw each team's figure as a bar across the row.
            if (i < 2) for ((bar, figure) in listOf(R.id.progressBarFirstTeam to R.id.tv_first_avg, R.id.progressBarSecondTeam to R.id.tv_second_avg)) {
                val row = list.getChildAt(0)
                // A figure such as "64%" loses its suffix and becomes 64, the progress the bar
                // must reach; text that is not digits before the % would throw here.
                val percent = row.findViewById<TextView>(figure).text.toString().removeSuffix("%").toInt()
                awaitTimed("the bar of top list $i") { row.findViewById<ProgressBar>(bar).takeIf { !it.isIndeterminate && it.progress == percent } }
                // A bar wider than half its row counts as drawn across it; a hidden or narrow bar
                // fails.
                assertTrue(row.findViewById<View>(bar).let { it.isShown && it.width > row.width / 2 })
            }
        }
        // Drawn up to its full height on a small phone, the sheet brings its description and its "Learn more" into the window.
        (sheet.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val description = sheet.requireView().findViewById<TextView>(R.id.tv_screener_description)
        val decor = sheet.dialog!!.window!!.decorView
        val dp = decor.resources.displayMetrics.density
        // The decor is measured exactly at 320 by 470 dp; at a density of 2 that is 640 by 940
        // pixels.
        decor.measure(View.MeasureSpec.makeMeasureSpec((320 * dp).toInt(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((470 * dp).toInt(), View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, decor.measuredWidth, decor.measuredHeight)
        // Asking for the description's whole rectangle lets the expanded sheet scroll it into
        // view; the second layout applies that scroll before the visible rectangle is read.
        description.requestRectangleOnScreen(Rect(0, 0, description.width, description.height), true)
        decor.layout(0, 0, decor.measuredWidth, decor.measuredHeight)
        val shown = Rect()
        // Passes only when the full height of the description is visible and its bottom lies
        // within the decor.
        assertTrue("description at $shown", description.getGlobalVisibleRect(shown) && shown.height() == description.height && shown.bottom <= decor.height)
    }

    @Test
    fun aPaidUsersSeeMoreOpensTheScreener() {
        val sheet = openTopLists("toplistsmore@mail.example", paid = true)
        val activity = sheet.requireActivity()
        val more = awaitTimed("see more") { sheet.view?.findViewById<TextView>(R.id.tv_more_screener)?.takeIf { it.isShown } }
        more.performClick()
        // The test ends once main_frame holds a BetScreenerFragment, so the click must have
        // replaced the main frame's fragment.
        awaitTimed("the screener") { activity.supportFragmentManager.findFragmentById(R.id.main_frame) as? BetScreenerFragment }
    }

    /** At night the sheet draws on the dark background, where the description's blue "Learn more" reads (2.4:1 on Material's lightened #353535). */
    @Test
    @Config(qualifiers = "night")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun atNightTheDescriptionsLearnMoreReads() {
        val sheet = openTopLists("toplistsnight@mail.example")
        // The wait ends only once the description text ends with the learn_more string, so the
        // link text is already appended.
        val description = awaitTimed("description") { sheet.view?.findViewById<TextView>(R.id.tv_screener_description)?.takeIf { it.text.endsWith(sheet.getString(R.string.learn_more)) } }
        val decor = sheet.dialog!!.window!!.decorView.atPhoneSize()
        val drawn = decor.drawn()
        val at = IntArray(2).also { description.getLocationInWindow(it) }
        // The pixel two in from the description's bottom-right corner is taken as the background
        // behind "Learn more", which ends the text.
        val behind = drawn.getPixel(at[0] + description.width - 2, at[1] + description.height - 2)
        // Contrast is measured between blue_primary and that sampled pixel, with 3:1 as the bar.
        assertTrue(ColorUtils.calculateContrast(sheet.requireContext().getColor(R.color.blue_primary), behind) >= 3)
    }
}
