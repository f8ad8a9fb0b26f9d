/*
 * Tests the match page of a football match: its success-rate data, its tabs and sub-tabs, where
 * its bonus banner and Pro button sit, and whether its texts read at night. Every test starts
 * StandIns once for the class, signs in a fresh user and, apart from the first, opens the page
 * through openMatch. Each test then waits on the main looper with await until a view model answers
 * or a view shows. Layout tests measure the whole window at a fixed pixel size before reading view
 * rectangles or asking unreadableWords and unreadableSpans which words fall under the contrast
 * bar.
 */
package com.pelvavo.ui.features.matchbet

import android.graphics.Rect
import android.os.Looper
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.texts
import com.pelvavo.unreadableWords
import com.pelvavo.ui.shared.customview.bonus.BonusAllOffersView
import com.pelvavo.ui.features.matchbet.indicator.EvenBetIndicatorsFragment
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.matchbet.indicator.IndicatorsBetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** A match page: its success-rate tab loads the match, then its data, locked until the user pays. */
@RunWith(RobolectricTestRunner::class)
class MatchPageTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun successRateTabLoadsTheMatchAndUnlocksForPaidUsers() {
        val userId = signIn("match@mail.example")
        val model = IndicatorsBetViewModel()
        model.successRateInfo("en", "football", "5001", userId)
        // await returns the first non-null state, so an error state fails the test here with a
        // ClassCastException rather than timing out.
        val info = (await("info") { model._SuccessRateInfoState.value } as DataState.OnSuccess).response
        assertEquals("Northbridge FC", info.info.home)
        assertTrue(info.locked)

        // The user is marked paid only after the info call, so the same user first reads locked
        // info and then unlocked data.
        StandIns.backend.setPaid(userId, true)
        // Kotlin's "" + value gives "null" when the default filter or its limit is null, and that
        // string is then sent as the limit.
        model.successRateData("en", "football", "5001", "" + info.filter.default?.limit?.value, userId)
        val data = (await("data") { model._SuccessRateDataState.value } as DataState.OnSuccess).response
        assertEquals("5001", data.idevent)
        assertFalse(data.locked)
    }

    @Test
    fun topBettorsTabOfTheFirstFootballMatchListsItsBettors() {
        signIn("topbettors@mail.example")
        val activity = openMatch("5001")
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // Selects the page tab at index 1 once the TabLayout has made it; the indicators fragment
        // is only looked up afterwards.
        await("tabs") { tabs.getTabAt(1) }.select()
        val indicators = await("indicators") { activity.supportFragmentManager.fragments.filterIsInstance<EvenBetIndicatorsFragment>().firstOrNull()?.view }
        indicators.findViewById<TabLayout>(R.id.predictionTabs).getTabAt(2)!!.select()
        val rows = await("top bettors") { indicators.findViewById<RecyclerView>(R.id.topbettors_rv).adapter?.itemCount }
        // The list makes no child rows until it is measured and laid out, so the row height check
        // below depends on this layout.
        activity.window.decorView.atPhoneSize()
        assertEquals(1, rows)
        assertTrue(indicators.findViewById<RecyclerView>(R.id.topbettors_rv).getChildAt(0).height > 0)
    }

    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theBonusBannerLeavesTheLastHeadToHeadRowInView() {
        signIn("bonusbanner@mail.example")
        val activity = openMatch("5001")
        activity.selectTab(R.string.head_to_head)
        // Waits until the head-to-head list has at least one row, not just an adapter.
        val rows = await("head to head") { activity.findViewById<RecyclerView>(R.id.rv_head_to_head)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // isShown is true only when the banner and all of its ancestors are visible.
        val bonus = await("bonus banner") { activity.findViewById<View>(R.id.bottom_bonus).takeIf { it.isShown } }
        // The banner sets the page's bottom margin from its height half a second after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Collapses the app bar without animation, so the measurement below sees the collapsed
        // toolbar.
        activity.findViewById<AppBarLayout>(R.id.id_toolbar_container).setExpanded(false, false)
        val decor = activity.window.decorView
        val exactly = View.MeasureSpec.EXACTLY
        // 360dp by 640dp at xhdpi, two pixels per dp, is 720 by 1280 pixels, so the window is laid
        // out at this test's own screen size.
        fun layOut() { decor.measure(View.MeasureSpec.makeMeasureSpec(720, exactly), View.MeasureSpec.makeMeasureSpec(1280, exactly)); decor.layout(0, 0, 720, 1280) }
        layOut()
        // Scrolls by the content's full height; NestedScrollView clamps scrollTo to its largest
        // offset, so the page ends up at its bottom, and the second layout applies that scroll.
        activity.findViewById<NestedScrollView>(R.id.layoutData).let { it.scrollTo(0, it.getChildAt(0).height) }
        layOut()
        // The last attached child is the lowest row that the list has laid out.
        val last = Rect().also { rows.getChildAt(rows.childCount - 1).getGlobalVisibleRect(it) }
        val banner = Rect().also { assertTrue(bonus.findViewById<View>(R.id.bonus_background).getGlobalVisibleRect(it)) }
        // Passes only if the row ends at or above the banner's top edge; touching counts as no
        // overlap.
        assertTrue("last row $last above the bonus banner $banner", last.bottom <= banner.top)
    }

    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theSuccessRateTabsBonusBannerReads() {
        signIn("bonusreads@mail.example")
        val activity = openMatch("5001")
        activity.selectTab(R.string.success_rate)
        // Flattens the view tree depth first, with each view listed before its descendants.
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        val banner = await("the bonus banner") { activity.window.decorView.atPhoneSize().all()
            .firstOrNull { it is BonusAllOffersView && it.isShown && it.texts().any { t -> "First bet refunded" in t } } }
        assertEquals(listOf<String>(), banner.unreadableWords())
    }

    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theProButtonLeavesActivateNotificationsInViewOnAMatchToCome() {
        signIn("probutton@mail.example")
        // Activate notifications shows on the Market tab of a match to come that has no value bet.
        val activity = openMatch("5006")
        val indicators = await("indicators") { activity.supportFragmentManager.fragments.filterIsInstance<EvenBetIndicatorsFragment>().firstOrNull()?.view }
        indicators.findViewById<TabLayout>(R.id.predictionTabs).getTabAt(1)!!.select()
        val activate = await("activate notifications") { indicators.findViewById<View>(R.id.btn_activate_notification).takeIf { it.isShown } }
        val pro = await("pro") { activity.findViewById<View>(R.id.btn_pro).takeIf { it.isShown } }
        // Runs main-looper tasks posted within the next second before anything is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 720, 1280)
        val button = Rect().also { assertTrue(activate.getGlobalVisibleRect(it)) }
        val over = Rect().also { assertTrue(pro.getGlobalVisibleRect(it)) }
        // Fails if the two rectangles share any area at all.
        assertFalse("Activate notifications $button under Pro $over", Rect.intersects(button, over))
    }

    @Test
    fun activateNotificationsStaysOffThePredictionsTabOfAMatchToCome() {
        signIn("predictionstab@mail.example")
        val activity = openMatch("5003")
        val indicators = await("indicators") { activity.supportFragmentManager.fragments.filterIsInstance<EvenBetIndicatorsFragment>().firstOrNull()?.view }
        // Waits until the subscription answer has arrived, so the button's visibility has been
        // settled before the assertion.
        await("subscription status") { ViewModelProvider(activity)[IndicatorsBetViewModel::class.java]._IsSubscribeState.value }
        assertFalse(indicators.findViewById<View>(R.id.btn_activate_notification).isShown)
    }

    /**
     * At night: the words that the match page colours in its texts (the prediction's analysis on the Indicator
     * tab, the team after "Winner :" on its Market and Top bettors sub-tabs) and the add-bet menu's buttons read 3:1 or more.
     */
    @Test @Config(qualifiers = "w360dp-h640dp-night-xhdpi") @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun atNightTheIndicatorTabsColouredWordsAndTheAddBetMenuRead() {
        signIn("matchnight@mail.example")
        val activity = openMatch("5001")
        activity.selectTab(R.string.indicator)
        await("the prediction's analysis") { activity.findViewById<View>(R.id.analysis_desc)?.takeIf { it.isShown } }
        // first() throws if no indicators fragment is attached.
        val indicators = activity.supportFragmentManager.fragments.filterIsInstance<EvenBetIndicatorsFragment>().first().view!!
        activity.window.decorView.atPhoneSize()
        // Collects the sub-tab shown first, then the sub-tabs at indexes 1 and 2 in turn.
        val unreadable = indicators.unreadableSpans().toMutableList()
        for (tab in 1..2) {
            indicators.findViewById<TabLayout>(R.id.predictionTabs).getTabAt(tab)!!.select()
            // Each new sub-tab gets a second of main-looper time and a fresh layout, so its texts
            // exist and have sizes before they are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.window.decorView.atPhoneSize()
            unreadable += indicators.unreadableSpans()
        }
        // The add-bet button opens a DialogFragment tagged "menu"; its dialog has its own window,
        // so that window's decor view is laid out and checked separately.
        activity.findViewById<View>(R.id.extFloatingActionButton).performClick()
        val menu = await("the add-bet menu") { (activity.supportFragmentManager.findFragmentByTag("menu") as? DialogFragment)?.dialog?.window?.decorView }
        unreadable += menu.atPhoneSize().unreadableWords()
        assertEquals(listOf<String>(), unreadable)
    }

    /** The texts shown under this view in which a span (ClickableSpan, ForegroundColorSpan) draws words in a colour that reads under 3:1. */
    private fun View.unreadableSpans(): List<String> = when {
        // Hidden views, and everything below them, add no words.
        !isShown -> emptyList()
        // Keeps only ClickableSpan and ForegroundColorSpan among the text's character styles; any
        // other style yields nothing.
        this is TextView -> (text as? Spanned)?.let { spans -> spans.getSpans(0, spans.length, CharacterStyle::class.java).mapNotNull {
            // The paint starts with the view's text colour as both colour and link colour, and
            // updateDrawState lets the span overwrite it, so the colour read back is the one the
            // span draws with.
            if (it is ClickableSpan || it is ForegroundColorSpan) TextPaint().apply { color = currentTextColor; linkColor = currentTextColor; it.updateDrawState(this) }.color else null
        } }.orEmpty().flatMap { ink ->
            val colours = textColors
            // The whole TextView is briefly drawn in the span's colour so that unreadableWords
            // judges that colour; one list of words is added per span.
            setTextColor(ink)
            // The original ColorStateList is put back, so later checks see the view as it was.
            unreadableWords().also { setTextColor(colours) }
        }
        // Searches children in order, so the results follow the view tree.
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).unreadableSpans() }
        else -> emptyList()
    }

    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theOddsTabsBonusOddsTakeThePagesWidth() {
        signIn("bonusodds@mail.example")
        val activity = openMatch("5001")
        activity.selectTab(R.string.tab_cote)
        val bonus = await("bonus odds") { activity.supportFragmentManager.fragments.filterIsInstance<CoteFragment>().firstOrNull()?.view?.findViewById<View>(R.id.bonusOdds)?.takeIf { it.isShown } }
        val decor = activity.window.decorView.atPhoneSize()
        // For example, a 1080-pixel-wide window needs bonus odds at least 540 pixels wide.
        assertTrue("bonus odds ${bonus.width} of ${decor.width}", bonus.width >= decor.width / 2)
    }

    @Test @Config(qualifiers = "w360dp-h640dp-night-xhdpi")
    fun atNightTheIndicatorTabsPredictionReads() {
        signIn("matchdark@mail.example")
        val activity = openMatch("5001")
        activity.selectTab(R.string.indicator)
        val analysis = await("the prediction's analysis") { activity.findViewById<View>(R.id.analysis_desc)?.takeIf { it.isShown } }
        activity.window.decorView.atPhoneSize()
        // Checks the analysis text's parent, so the texts next to the analysis are judged as well.
        assertEquals(listOf<String>(), (analysis.parent as View).unreadableWords())
    }
}
