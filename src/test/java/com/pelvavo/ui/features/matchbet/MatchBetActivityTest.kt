package com.pelvavo.ui.features.matchbet

import android.app.Activity
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.launch
import com.pelvavo.tappable
import com.pelvavo.ui.extension.firstCap
import com.orhanobut.hawk.Hawk
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.leagues.LeaguesBetActivity
import com.pelvavo.ui.features.main.bankroll.BankrollActivity
import com.pelvavo.ui.features.matchbet.indicator.EvenBetIndicatorsFragment
import com.pelvavo.ui.features.matchbet.indicator.detailed.BottomDetailedIndicator
import com.pelvavo.ui.shared.customview.dialog.PopInDialog
import com.pelvavo.ui.features.matchbet.succeerate.SuccessRateV2Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.pelvavo.awaitTimed
import com.pelvavo.texts
import com.pelvavo.unreadableWords
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.main.home.homeV3.MatchV3Fragment
import com.pelvavo.ui.features.main.home.newHome.HomeTennisAdapter
import com.pelvavo.ui.features.main.home.newHome.SportSelectorFragment
import org.robolectric.shadows.ShadowView
import org.robolectric.annotation.Config

/** Whether this web page keeps [link], followed from a link on it, rather than hand it to another app. */
fun WebView.keeps(link: String) = !shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, object : WebResourceRequest {
    override fun getUrl() = Uri.parse(link)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
})

/** This web page keeps a link of its own site and hands another site to another app, which [activity] starts. */
fun WebView.handsOtherSitesOut(activity: Activity) {
    assertTrue(keeps(shadowOf(this).lastLoadedUrl.substringBefore('?') + "?page=2"))
    assertFalse(keeps("https://www.wikipedia.org/"))
    assertEquals(Uri.parse("https://www.wikipedia.org/"), generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull()?.data)
}

/** The match page opened on a match with its tabs and their data, and adding a bet from it. */
@RunWith(RobolectricTestRunner::class)
class MatchBetActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun matchPageShowsTheTabsOfAFootballMatch() {
        signIn("matchpage@mail.example")
        val activity = openMatch("5001")
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        val titles = await("tabs") { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(R.string.match, R.string.indicator, R.string.success_rate, R.string.tab_ranking_by_bet, R.string.tab_cote,
            R.string.head_to_head, R.string.ranking, R.string.advanced_stats, R.string.compo, R.string.tab_historic)
            .map { activity.getString(it).firstCap() }, titles)
        // The Indicator tab offers the day's value bets to a user who has not paid, and its success rates in full.
        tabs.getTabAt(1)!!.select()
        val indicators = await("indicators") { activity.supportFragmentManager.fragments.filterIsInstance<EvenBetIndicatorsFragment>().firstOrNull()?.view }
        fun word(id: Int) = indicators.findViewById<TextView>(id).text.toString()
        await("value bets") { word(R.id.bet_value_number).takeIf { it == "2" } }
        assertEquals(listOf("Value bets", "Odds higher than the chances they stand for. Learn more", "Go Pro "),
            listOf(R.id.tv_bet_value_title, R.id.tv_unlock_valuebet_description, R.id.btn_unlock_bet_value).map(::word))
        assertEquals("See all", await("success rates") { word(R.id.btn_see_all).ifEmpty { null } })
        // Scrolled to its end, the tab shows its Go Pro in the window, below the description.
        tappable(activity.findViewById(R.id.toolbar_title))
        activity.findViewById<AppBarLayout>(R.id.id_toolbar_container).setExpanded(false, false)
        indicators.findViewById<NestedScrollView>(R.id.nested).let { it.scrollTo(0, it.getChildAt(0).height) }
        val goPro = tappable(indicators.findViewById(R.id.btn_unlock_bet_value))
        val description = Rect().also { indicators.findViewById<View>(R.id.tv_unlock_valuebet_description).getGlobalVisibleRect(it) }
        assertTrue("Go Pro $goPro below $description", goPro.top >= description.bottom)
        // The top bettors' tab: its info tells who they are.
        indicators.findViewById<TabLayout>(R.id.predictionTabs).getTabAt(2)!!.select()
        indicators.findViewById<View>(R.id.predictionInfo).performClick()
        val legend = await("top bettors' legend") { activity.supportFragmentManager.findFragmentByTag("bottomSheetFragment")?.view }
        assertEquals("Top bettors: the tipsters of the community with the best results. See the ranking",
            legend.findViewById<TextView>(R.id.txt_expert_legend).text.toString())
    }

    @Test
    fun backOnALaterTabStepsToTheTabBeforeIt() {
        signIn("matchback@mail.example")
        val activity = openMatch("5001")
        activity.selectTab(R.string.success_rate)
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertEquals(activity.getString(R.string.indicator).firstCap(), activity.findViewById<TabLayout>(R.id.tabs).let { it.getTabAt(it.selectedTabPosition)!!.text })
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun theHeaderShowsUnderTheToolbarAndItsLeagueLinkOpensTheLeague() {
        signIn("header@mail.example")
        val activity = openMatch("5001")
        val score = activity.findViewById<TextView>(R.id.tv_score)
        await("score") { score.text.toString().takeIf { it.contains(Regex("\\d")) } }
        val league = tappable(activity.findViewById(R.id.header_league))
        val toolbar = Rect().also { activity.findViewById<View>(R.id.toolbar_title).getGlobalVisibleRect(it) }
        assertTrue("league $league under the toolbar $toolbar", league.top >= toolbar.bottom)
        tappable(score)
        activity.findViewById<View>(R.id.header_league).performClick()
        assertEquals(LeaguesBetActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * The euro-zone competition of the home list (tennis) opens on its calendar beside its Euro zone page, and its match
     * shows the Euro zone and Indicators tabs, each loading its address, with the "gameview" pop-in on the first visit.
     */
    @Test
    fun theEuroZoneCompetitionAndItsMatchShowTheirEuroZonePages() {
        StandIns.initializers()
        ShadowView.setUseRealViewAnimations(true) // the league rows' arrows turn for hours
        signIn("eurozone@mail.example")
        val main = launch()!!.get()
        fun home() = (main.supportFragmentManager.findFragmentById(R.id.main_frame) as? HomeV3Fragment)?.childFragmentManager?.fragments
            ?.filterIsInstance<MatchV3Fragment>()?.firstOrNull()
        awaitTimed("sports tab") { home() }
        main.findViewById<View>(R.id.cl_sport).performClick()
        awaitTimed("sports") { main.supportFragmentManager.fragments.filterIsInstance<SportSelectorFragment>().firstOrNull()?.view }
            .findViewById<View>(R.id.cl_tennis).performClick()
        fun cup() = home()?.view?.findViewById<RecyclerView>(R.id.rv_match)?.takeIf { it.adapter is HomeTennisAdapter }?.atPhoneSize()
            ?.let { list -> (0 until list.childCount).map(list::getChildAt).firstOrNull { row -> row.texts().any { it.contains("European Team Cup") } } }
        awaitTimed("the euro-zone competition") { cup() }.performClick()
        val match = awaitTimed("its match") { cup()?.findViewById<RecyclerView>(R.id.subItemsRecyclerView)?.getChildAt(0) }
        fun WebView.loaded() = awaitTimed("the page's address") { shadowOf(this).lastLoadedUrl }

        cup()!!.findViewById<View>(R.id.tv_league).performClick()
        val league = Robolectric.buildActivity(LeaguesBetActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val tabs = league.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Euro zone", league.getString(R.string.diary)),
            awaitTimed("league tabs") { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.takeIf { it.isNotEmpty() } })
        assertEquals(1, tabs.selectedTabPosition)
        val leaguePage = awaitTimed("the league's Euro zone") { league.supportFragmentManager.fragments.filterIsInstance<EuroZoneFragment>().firstOrNull()?.view }
        assertTrue(leaguePage.findViewById<WebView>(R.id.web_view_euro).loaded().startsWith("${StandIns.backend.url}mobile/web/en/eurozone/league/855676?"))

        match.performClick()
        val page = Robolectric.buildActivity(MatchBetActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val matchTabs = page.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf(R.string.euro_zone, R.string.indicator).map { page.getString(it).firstCap() },
            awaitTimed("match tabs") { (0 until matchTabs.tabCount).map { matchTabs.getTabAt(it)!!.text.toString() }.takeIf { it.size >= 2 }?.take(2) })
        page.selectTab(R.string.euro_zone)
        val euro = awaitTimed("the match's Euro zone") { page.supportFragmentManager.fragments.filterIsInstance<EuroZoneFragment>().firstOrNull()?.view }
        val address = euro.findViewById<WebView>(R.id.web_view_euro).loaded()
        assertTrue(address, address.startsWith("${StandIns.backend.url}mobile/web/en/eurozone/match?") && address.endsWith("&eventid=5009"))
        page.selectTab(R.string.indicator)
        val indicators = awaitTimed("Indicators") { page.supportFragmentManager.fragments.filterIsInstance<IndicatorsFragment>().firstOrNull()?.view }
        assertTrue(indicators.findViewById<WebView>(R.id.web_view_indicators).loaded().contains("/tennisN/5009?"))
        val popIn = awaitTimed("the gameview pop-in") { page.supportFragmentManager.fragments.filterIsInstance<PopInDialog>().firstOrNull()?.view
            ?.findViewById<TextView>(R.id.tv_title)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("Weekly game", popIn.text.toString())
        // Its bookmaker banner, tapped on a phone where no app opens the offer's link, leaves the page open.
        shadowOf(page.application).checkActivities(true)
        awaitTimed("the bonus banner") { indicators.findViewById<View>(R.id.banner_background).takeIf { it.hasOnClickListeners() } }.performClick()
    }

    /** The odds and history pages keep the links of their own site and open any other site outside the app. */
    @Test
    fun theOddsAndHistoryPagesOpenOtherSitesOutsideTheApp() {
        signIn("pagelinks@mail.example")
        // The user comes from the sports tab, which learns whether the user has paid.
        StandIns.initializers()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await("paid flag") { Hawk.get<Boolean>("haspaid") }
        val activity = openMatch("5001")
        for ((tab, id) in listOf(R.string.tab_cote to R.id.web_view_cote, R.string.tab_historic to R.id.web_view_historic)) {
            activity.selectTab(tab)
            val page = await("the page") { activity.findViewById<WebView>(id)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
            page.handsOtherSitesOut(activity)
        }
    }

    /**
     * The euro-zone match's Indicators page opens for a user who has bets, opens any other site outside the app, and lets
     * be a page that finishes loading after the screen has turned.
     */
    @Test
    fun theEuroZoneMatchsIndicatorsForAUserWithBets() {
        StandIns.initializers()
        signIn("indicatorbets@mail.example")
        Hawk.put("nbBet", "2")
        val activity = openMatch("5009")
        activity.selectTab(R.string.indicator)
        val page = await("Indicators") { activity.supportFragmentManager.fragments.filterIsInstance<IndicatorsFragment>().firstOrNull()?.view }
            .findViewById<WebView>(R.id.web_view_indicators)
        val address = shadowOf(page).lastLoadedUrl
        page.handsOtherSitesOut(activity)
        activity.recreate()
        await("the turned screen") { activity.isDestroyed.takeIf { it } }
        shadowOf(page).webViewClient.onPageFinished(page, address)
    }

    @Test
    fun addBetOpensTheBankrollOnThisMatch() {
        signIn("addbet@mail.example")
        val activity = openMatch("5002")
        activity.findViewById<View>(R.id.extFloatingActionButton).performClick()
        val sheet = await("add-bet menu") { activity.supportFragmentManager.findFragmentByTag("menu")?.view }
        // Its title, then its two buttons, one under the other.
        val (bankroll, share) = listOf(R.id.add_bet_banckroll, R.id.share_pronostic).map { tappable(sheet.findViewById(it)) }
        val title = Rect().also { assertTrue(sheet.findViewById<View>(R.id.add_bet_button).getGlobalVisibleRect(it)) }
        assertTrue("$title, $bankroll, $share", title.bottom <= bankroll.top && bankroll.bottom <= share.top)
        sheet.findViewById<View>(R.id.add_bet_banckroll).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BankrollActivity::class.java.name, started.component!!.className)
        assertEquals("5002", started.getStringExtra("match_id"))
    }

    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aPaidUsersIndicatorRowOpensBothTeamsMatchesAScorersRowHisAndTheSuccessRateExplainsItself() {
        signIn("detailed@mail.example", paid = true)
        // From the launcher, which learns that the user has paid.
        launch()
        await("paid flag") { Hawk.get<Boolean>("haspaid")?.takeIf { it } }
        val activity = openMatch("5002")
        fun popIn() = await("pop-in") { activity.supportFragmentManager.fragments.filterIsInstance<PopInDialog>().lastOrNull()?.view }
            .let { v -> listOf(R.id.tv_title, R.id.tv_txt).map { v.findViewById<TextView>(it).text.toString() } }
        fun sheet() = await("detailed sheet") { (activity.supportFragmentManager.findFragmentByTag("menu") as? BottomDetailedIndicator)?.view
            ?.takeIf { it.findViewById<RecyclerView>(R.id.rv_indicator_detailed).adapter != null } }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        fun View.rows() = findViewById<RecyclerView>(R.id.rv_indicator_detailed).adapter!!.itemCount

        // The Indicator tab's first row, Wins: each team's finished matches, under its name's tab, with its summary and info.
        activity.selectTab(R.string.indicator)
        val rows = await("success rate rows") { activity.findViewById<RecyclerView>(R.id.rv_succ_rate)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        activity.window.decorView.atPhoneSize()
        rows.getChildAt(0).performClick()
        val teams = sheet()
        assertEquals(listOf("Westvale Athletic", "Southmere Rovers"), listOf(R.id.tvleftTabSelector, R.id.tvrightTabSelector).map { teams.text(it) })
        assertEquals("Westvale Athletic: 6 Wins in 10 matches played (60%)" to 2, teams.text(R.id.tv_resume) to teams.rows())
        // The team tabs' words read on their shapes, and each match shows its counted or not counted colour.
        assertEquals(emptyList<String>(), teams.unreadableWords())
        assertTrue(teams.findViewById<RecyclerView>(R.id.rv_indicator_detailed).atPhoneSize().getChildAt(0).findViewById<View>(R.id.ln_container).let { it.height > 0 && it.background != null })
        teams.findViewById<View>(R.id.tvrightTabSelector).performClick()
        assertEquals("Southmere Rovers: 1 Wins in 10 matches played (10%)" to 2, teams.text(R.id.tv_resume) to teams.rows())
        teams.findViewById<View>(R.id.btn_info).performClick()
        assertEquals("How it works", popIn()[0])
        assertTrue(popIn()[1].startsWith("The lists show each team's last finished matches"))
        activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissNow() }

        // The Success rate tab: its info, and its scorers' rows, whose first opens the matches of Westvale's first scorer.
        activity.selectTab(R.string.success_rate)
        val rate = await("success rate") { activity.supportFragmentManager.fragments.filterIsInstance<SuccessRateV2Fragment>().firstOrNull()?.view }
        fun scorers() = rate.findViewById<ViewGroup>(R.id.successRateContainer).let { c -> (0 until c.childCount).map(c::getChildAt)
            .firstOrNull { it.findViewById<TextView>(R.id.sectionTitle)?.text == "Scorers" } }
        await("scorers") { scorers() }
        rate.findViewById<View>(R.id.icInfoSuccRate).performClick()
        assertEquals("Success rate", popIn()[0])
        assertTrue(popIn()[1].startsWith("Each rate counts, for each team"))
        activity.supportFragmentManager.fragments.filterIsInstance<PopInDialog>().forEach { it.dismissNow() }
        // Unfolded (the tab may build its sections again as its answers arrive), Westvale's first scorer opens his matches.
        await("Westvale's first scorer") { scorers()?.let { v ->
            if (v.findViewById<View>(R.id.oddsContainer).visibility != View.VISIBLE) v.findViewById<View>(R.id.oddsName).performClick()
            activity.window.decorView.atPhoneSize()
            v.findViewById<RecyclerView>(R.id.firstTeamList).getChildAt(0) } }.performClick()
        val player = sheet()
        assertEquals("T. Ashworth" to 2, player.text(R.id.tv_title) to player.rows())
        assertTrue(player.text(R.id.tv_resume).startsWith("T. Ashworth scored in 5 of his team's 10 matches (50%)"))
    }

    @Test
    fun aMatchNotStartedShowsItsIndicatorsHeadToHeadAndSuccessRate() {
        signIn("indicators@mail.example", paid = true)
        // The user comes from the sports tab, which learns that the user has paid.
        StandIns.initializers()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await("paid flag") { Hawk.get<Boolean>("haspaid")?.takeIf { it } }
        val activity = openMatch("5002")
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        fun page(title: Int): View {
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(title).firstCap() }.select()
            return activity.window.decorView.atPhoneSize()
        }
        // A match that has not started has no summary tab: the Indicator tab comes first.
        assertEquals(activity.getString(R.string.indicator).firstCap(), await("tabs") { tabs.getTabAt(0)?.text?.toString() })

        page(R.string.indicator)
        val indicators = await("indicators") { activity.supportFragmentManager.fragments.filterIsInstance<EvenBetIndicatorsFragment>().firstOrNull() }
        val predictions = await("predictions") { indicators.view?.findViewById<RecyclerView>(R.id.predictions_rv)?.adapter }
        assertEquals(2, predictions.itemCount)

        page(R.string.head_to_head)
        val h2h = await("head to head") { activity.findViewById<RecyclerView>(R.id.rv_head_to_head)?.adapter?.takeIf { it.itemCount > 0 } }
        // Westvale's last matches (5007, 5004), Southmere's (5007, 5008), their meeting (5007), each under its header.
        assertEquals(3 + 2 + 2 + 1, h2h.itemCount)
        // With the header folded and the page scrolled to its end, their meeting, the last row, shows whole.
        activity.findViewById<AppBarLayout>(R.id.id_toolbar_container).setExpanded(false, false)
        val rows = activity.findViewById<RecyclerView>(R.id.rv_head_to_head)
        tappable(rows)
        activity.findViewById<NestedScrollView>(R.id.layoutData).let { it.scrollTo(0, it.getChildAt(0).height) }
        val meeting = rows.getChildAt(rows.childCount - 1)
        assertEquals(meeting.height, Rect().also { meeting.getGlobalVisibleRect(it) }.height())

        page(R.string.success_rate)
        val rate = await("success rate") { activity.supportFragmentManager.fragments.filterIsInstance<SuccessRateV2Fragment>().firstOrNull() }
        val sections = await("sections") { rate.view?.findViewById<ViewGroup>(R.id.successRateContainer)?.takeIf { it.childCount > 0 } }
        assertTrue(sections.childCount >= 2)
        // Results: each team's wins and draws out of its matches played.
        val results = (sections.getChildAt(0) as ViewGroup).let { v -> listOf(R.id.wins, R.id.draws).flatMap { id ->
            listOf(R.id.homeWinIndicatorProgress, R.id.awayWinIndicatorProgress).map { v.findViewById<View>(it).findViewById<TextView>(id).text.toString() } } }
        assertEquals(listOf("6 Wins", "1 Wins", "2 Draws", "3 Draws"), results)
        // The section takes the width, its title and each team's ring show.
        activity.window.decorView.atPhoneSize()
        assertTrue(sections.getChildAt(0).findViewById<View>(R.id.oddsName).width > sections.rootView.width / 2)
        assertTrue(listOf(R.id.homeWinIndicatorProgress, R.id.awayWinIndicatorProgress).all { sections.getChildAt(0).findViewById<View>(it).findViewById<View>(R.id.circularProgress).height > 0 })
        // Folded, Results leaves its title alone, with no blank band under it.
        sections.getChildAt(0).findViewById<View>(R.id.oddsName).performClick()
        activity.window.decorView.atPhoneSize()
        assertEquals(sections.getChildAt(0).findViewById<View>(R.id.oddsName).height, sections.getChildAt(0).height)
    }
}
