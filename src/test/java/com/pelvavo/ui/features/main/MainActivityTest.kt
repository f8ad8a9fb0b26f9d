package com.pelvavo.ui.features.main

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.onesignal.OneSignal
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.drawn
import com.pelvavo.launch
import com.pelvavo.mostDrawn
import com.pelvavo.tappable
import com.pelvavo.texts
import com.pelvavo.unreadableWords
import com.pelvavo.data.local.Theme
import com.pelvavo.data.net.response.sport.Game
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.app.AppCompatDelegate
import com.pelvavo.ui.features.dynamicSearch.HomeSearchActivity
import com.pelvavo.ui.features.main.communauty.CommunityOctopusFragment
import com.pelvavo.ui.features.main.communauty.MainCommunityFragment
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.main.home.homeV3.MatchV3Fragment
import com.pelvavo.ui.features.main.home.newHome.SportSelectorFragment
import com.pelvavo.ui.features.main.home.newHome.BottomBonusFragment
import com.pelvavo.ui.features.main.home.newHome.HomeTennisAdapter
import com.pelvavo.ui.features.main.home.newHome.ItemTennisLiveAdapter
import com.pelvavo.ui.features.main.bankroll.BankrollActivity
import com.pelvavo.ui.features.main.myPelvavo.MyPelvavoFragment
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.handsOtherSitesOut
import com.pelvavo.ui.features.matchbet.openMatch
import com.pelvavo.ui.features.matchbet.selectTab
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.matchbet.succeerate.SuccessRateV2Fragment
import com.pelvavo.ui.features.main.pro.ProFragment
import com.pelvavo.ui.features.menu.BetScreenerFragment
import com.pelvavo.ui.features.menu.MainMenuFragment
import com.pelvavo.ui.features.menu.WebAppInterface
import com.pelvavo.ui.features.rank.RankActivity
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.splash.SplashScreenActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowView
import java.time.Duration

/** The main screen: its four tabs, live scores, a favourite league, a match push, the header and the menu. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() = StandIns.start()
    }

    private val email = "main${System.nanoTime()}@mail.example"

    @Before
    fun start() {
        StandIns.initializers()
        assertTrue(OneSignal.isInitialized)
        // The league rows' arrows turn for 16843026 ms: leave view animations to drawing, which does not run here.
        ShadowView.setUseRealViewAnimations(true)
        signIn(email)
    }

    private fun MainActivity.tab(): Fragment? = supportFragmentManager.findFragmentById(R.id.main_frame)

    private fun MainActivity.matches(): MatchV3Fragment? =
        (tab() as? HomeV3Fragment)?.childFragmentManager?.fragments?.filterIsInstance<MatchV3Fragment>()?.firstOrNull()

    @Test
    fun theFourTabsSwitchAndBackReturnsToTheSportsTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("sports tab") { activity.tab() as? HomeV3Fragment }
        for ((item, screen) in listOf(
            R.id.navigation_Tipsters to MainCommunityFragment::class.java,
            R.id.navigation_communauty to CommunityOctopusFragment::class.java,
            R.id.navigation_my_pelvavo to MyPelvavoFragment::class.java
        )) {
            activity.viewMenuBottom().selectedItemId = item
            await(screen.simpleName) { activity.tab()?.takeIf { screen.isInstance(it) } }
        }
        activity.onBackPressedDispatcher.onBackPressed()
        await("back to sports") { activity.tab() as? HomeV3Fragment }
        assertEquals(R.id.navigation_sports, activity.viewMenuBottom().selectedItemId)
    }

    @Test
    fun anAlertToldWhileAScreenCoversTheSportsTabLeavesTheAppRunning() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val matches = await("match list") { controller.get().matches()?.takeIf { it.view != null } }
        // The Pro screen opens over the sports tab, whose match list keeps its fragment but loses its view.
        controller.newIntent(Intent(PelvaVoApplication.context, MainActivity::class.java).putExtra("server_intent", 15))
        await("the Pro screen") { controller.get().tab() as? ProFragment }
        assertEquals(null, matches.view)
        val crashes = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { crashes += it }
        try {
            // A match page left by its back arrow tells the app of the match's alert.
            openMatch("5004").findViewById<View>(R.id.toolbar_title).findViewById<View>(R.id.btn_back).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
        assertEquals("", crashes.map { it.stackTraceToString() }.filter { MatchV3Fragment::class.java.name in it }.joinToString())
    }

    @Test
    fun theSportsTabListsTheMatchesWithTheirLiveScores() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val live = await("live match", 30) { activity.matches()?.liveGames?.firstOrNull { it.gameID == "5001" } }
        assertEquals("Northbridge FC", live.homeTeam?.teamName)
        // The stand-in's live matches also score on their own every ten seconds, maybe before the feed sends this score:
        // a score that they take minutes to reach, which may have grown by a goal when it shows.
        StandIns.backend.score("5001", 20, 0)
        await("live score", 30) { activity.matches()?.liveGames?.firstOrNull { it.gameID == "5001" && (it.homeScore?.toIntOrNull() ?: 0) >= 20 } }
    }

    @Test
    fun tennisListsTheLiveMatchOfItsLeagueWhichOpensWithItsSuccessRate() {
        val activity = tennisTab()
        // Open de Lyon's row opens on its matches.
        fun leagues() = activity.matches()?.view?.findViewById<RecyclerView>(R.id.rv_match)?.takeIf { it.adapter is HomeTennisAdapter }
            ?.let { list -> (0 until list.childCount).map(list::getChildAt).filter { it.findViewById<View>(R.id.subItemsRecyclerView) != null } }
        awaitTimed("tennis leagues", 30) { leagues()?.firstOrNull() }.performClick()
        val match = awaitTimed("match row", 30) { activity.window.decorView.atPhoneSize()
            leagues()?.firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.subItemsRecyclerView).getChildAt(0) } }
        assertTrue(match.texts().containsAll(listOf("A. Marchetti", "L. Dubreuil")))
        // Once the live feed starts it, the match shows its set's games while A. Marchetti leads.
        awaitTimed("the match's score", 30) { activity.window.decorView.atPhoneSize()
            leagues()?.firstNotNullOfOrNull { it.findViewById<RecyclerView>(R.id.subItemsRecyclerView).getChildAt(0) }
                ?.takeIf { row -> listOf(R.id.tv_score_first_team, R.id.tv_score_second_team).all { row.findViewById<TextView>(it).run { isShown && text.isNotBlank() } } } }
        match.performClick()
        val page = Robolectric.buildActivity(MatchBetActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        page.selectTab(R.string.success_rate)
        val rate = await("success rate") { page.supportFragmentManager.fragments.filterIsInstance<SuccessRateV2Fragment>().firstOrNull() }
        val results = await("results") { rate.view?.findViewById<ViewGroup>(R.id.successRateContainer)?.takeIf { it.childCount > 0 }?.getChildAt(0) }
        page.window.decorView.atPhoneSize()
        // Each player's wins and losses out of the matches of his record.
        assertTrue(results.texts().containsAll(listOf("12 Wins", "6 Losses", "7 Wins", "9 Losses")))
    }

    /** The launcher's main screen with its sports tab switched to tennis. */
    private fun tennisTab(): MainActivity {
        val activity = launch()!!.get()
        await("sports tab") { activity.tab() as? HomeV3Fragment }
        activity.findViewById<View>(R.id.cl_sport).performClick()
        await("sports") { activity.supportFragmentManager.fragments.filterIsInstance<SportSelectorFragment>().firstOrNull()?.view }
            .findViewById<View>(R.id.cl_tennis).performClick()
        return activity
    }

    /** Tennis's live list shows the live match's score while the home player leads, as when the away player does. */
    @Test
    fun tennisLiveListShowsTheScoreWhileTheHomePlayerLeads() {
        val activity = tennisTab()
        // A. Marchetti leads L. Dubreuil; the stand-in's ticker keeps him ahead or level.
        val matches = awaitTimed("tennis live matches", 30) { activity.matches()?.takeIf { m -> m.liveGames?.any { it.gameID == "5005" } == true } }
        matches.requireView().findViewById<View>(R.id.swOnOff).performClick()
        fun row() = activity.window.decorView.atPhoneSize().let { matches.view?.findViewById<RecyclerView>(R.id.liveEventsRecyclerView) }
            ?.let { list -> generateSequence(listOf<View>(list)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten() }
            ?.firstOrNull { (it.parent as? RecyclerView)?.adapter is ItemTennisLiveAdapter && "A. Marchetti" in it.texts() }
        // The live feed gives the match its running score, and the list redraws within a second.
        awaitTimed("the live match's score", 30) { row()?.takeIf { matches.liveGames?.first { it.gameID == "5005" }?.homeScore?.isNotBlank() == true } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val scores = listOf(R.id.tv_score_first_team, R.id.tv_score_second_team).map { row()!!.findViewById<TextView>(it) }
        assertTrue(scores.all { it.isShown && it.text.isNotBlank() })
    }

    @Test
    fun aLeagueMarkedFavouriteIsSavedOnTheBackend() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun stars() = activity.matches()?.view?.findViewById<RecyclerView>(R.id.rv_match)?.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.btn_favorite_league) }
        }.orEmpty()
        // A league row shows its star once it is opened.
        (await("league rows", 30) { stars().firstOrNull() }.parent as View).let { row ->
            generateSequence(row) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        }
        await("opened league") { stars().firstOrNull { it.visibility == View.VISIBLE } }.performClick()
        await("favourite league") { StandIns.backend.user(email)!!.favouriteLeagues.firstOrNull() }
    }

    @Test
    fun aMatchPredictionPushOpensTheMatchPage() {
        val intent = Intent(PelvaVoApplication.context, MainActivity::class.java)
            .putExtra("notification_type", "match_prediction").putExtra("eventId", "5001").putExtra("sport", "foot")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val next = await("match page") { shadowOf(activity).nextStartedActivity }
        assertEquals(MatchBetActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aSecondMatchPredictionPushOpensItsOwnMatch() {
        fun push(eventId: String) = Intent(PelvaVoApplication.context, MainActivity::class.java)
            .putExtra("notification_type", "match_prediction").putExtra("eventId", eventId).putExtra("sport", "foot")
        val controller = Robolectric.buildActivity(MainActivity::class.java, push("5001")).setup()
        await("first match page") { shadowOf(controller.get()).nextStartedActivity }
        controller.newIntent(push("5002"))
        val next = await("second match page") { shadowOf(controller.get()).nextStartedActivity }
        assertEquals("5002", next.getParcelableExtra<Game>("game")!!.gameID)
    }

    @Test
    fun aMatchPushTappedInTheTrayOpensItsMatchAndTheSplashOpensNothingAfter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The tray hands the push's data to the launcher.
        val push = Intent(PelvaVoApplication.context, SplashScreenActivity::class.java).putExtra("moredata", """{"what":"match","id":"5001","sport":"football"}""")
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, push).setup()
        val info = ViewModelProvider(splash.get())[BaseViewModel::class.java]._getShowInfoState
        // Its 3 s timer is set once the launch info answers; the clock stands still till then.
        await("match page") { shadowOf(splash.get()).peekNextStartedActivity()?.takeIf { info.value != null } }
        assertEquals(MatchBetActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component?.className)
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(null, shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun theMenuOpensOverTheTabAndLeadsToTheRanking() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("sports tab") { activity.tab() as? HomeV3Fragment }
        activity.findViewById<View>(R.id.ivMenu).performClick()
        val menu = await("menu") { activity.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.menu).visibility)
        // Opaque: the match list does not show through its entries.
        assertEquals(255, (activity.findViewById<View>(R.id.menu).background as? ColorDrawable)?.color?.let(Color::alpha))
        menu.requireView().findViewById<View>(R.id.tv_ranking).performClick()
        assertEquals(RankActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        menu.awaitProfile()
    }

    /** The menu's profile answer (the user's name), awaited so that it does not reach the next test's start. */
    private fun MainMenuFragment.awaitProfile() =
        await("the menu's profile") { view?.findViewById<TextView>(R.id.tv_name_user)?.text?.toString()?.ifEmpty { null } }

    @Test
    fun theHeadersIconsShowAboveTheBarAndOpenSearchAndTheMenu() {
        // Installed before Jimo's last news: the header's bell shows it.
        com.orhanobut.hawk.Hawk.put("date_installation", "2000-01-01T00:00:00.000Z")
        val activity = launch()!!.get()
        val header = awaitTimed("header") { activity.findViewById<View>(R.id.home_header_view) }
        for (icon in listOf(R.id.iv_search, R.id.ivMenu)) {
            val shown = tappable(header.findViewById(icon))
            assertTrue(shown.bottom <= Rect().also { activity.viewMenuBottom().getGlobalVisibleRect(it) }.top)
        }
        // The news bell, lit by Jimo's news, stands beside the sport switch's icon.
        val bell = tappable(awaitTimed("the news bell") { header.findViewById<View>(R.id.btn_notification).takeIf { it.isShown } })
        val sport = tappable(header.findViewById(R.id.iv_sport_))
        assertTrue("bell at $bell, sport icon at $sport", !Rect.intersects(bell, sport))
        header.findViewById<View>(R.id.iv_search).performClick()
        assertEquals(HomeSearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        header.findViewById<View>(R.id.ivMenu).performClick()
        val menu = await("menu") { activity.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment }
        tappable(menu.requireView().findViewById(R.id.iv_ranking))
        menu.awaitProfile()
    }

    /**
     * A paid user with no picture sees the initial of the name in the middle of its circle, whole, and at night
     * it reads on the circle (the odd ids' pink circle, where night's grey words read least), and by day too.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-night-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePaidUsersInitialShowsWholeInItsCircleAndReadsAtNight() = paidUsersInitial()

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePaidUsersInitialShowsWholeInItsCircleAndReadsByDay() = paidUsersInitial()

    private fun paidUsersInitial() {
        generateSequence { signIn("initial${System.nanoTime()}@mail.example", paid = true) }.first { it.toInt() % 2 == 1 }
        // The first launch learns that the user has paid; the header shows it from the next one.
        launch()
        awaitTimed("paid flag") { com.orhanobut.hawk.Hawk.get<Boolean>("haspaid")?.takeIf { it } }
        val activity = launch()!!.get()
        val initial = awaitTimed("the initial") { activity.findViewById<View>(R.id.home_header_view).findViewById<TextView>(R.id.txt_user_name).takeIf { it.isShown } }
        val dp = initial.resources.displayMetrics.density
        val (left, right) = initial.layout.let { initial.totalPaddingLeft + it.getLineLeft(0) to initial.totalPaddingLeft + it.getLineRight(0) }
        val (top, bottom) = initial.layout.let { initial.totalPaddingTop + it.getLineTop(0) to initial.totalPaddingTop + it.getLineBottom(0) }
        assertTrue("'${initial.text}' at $left..$right x $top..$bottom in ${initial.width}x${initial.height}",
            left >= 0 && right <= initial.width && Math.abs((left + right) / 2 - initial.width / 2f) < 2 * dp && Math.abs((top + bottom) / 2f - initial.height / 2f) < 2 * dp)
        assertEquals(emptyList<String>(), initial.unreadableWords())
    }

    @Test
    fun theDateStripsDaysReadOnWhatIsBehindThem() {
        val activity = launch()!!.get()
        val dates = awaitTimed("date strip") { activity.findViewById<RecyclerView>(R.id.rv_date)?.takeIf { it.childCount > 1 } }
        activity.window.decorView.atPhoneSize()
        val words = (0 until dates.childCount).map(dates::getChildAt).flatMap { row -> listOf(R.id.tv_date_day, R.id.tv_date_num, R.id.tv_today).map { row.findViewById<TextView>(it) } }
            .filter { it.isShown && it.text.isNotBlank() }
        assertTrue(words.any { it.id == R.id.tv_today })
        // Each word on the colour painted nearest behind it: a row's own (today's), else the page's.
        for (word in words) assertTrue("'${word.text}' can't be read", ColorUtils.calculateContrast(word.currentTextColor, colourBehind(word)) >= 3)
    }

    @Test
    fun theDateStripShowsSeveralDaysSideBySide() {
        val activity = launch()!!.get()
        val dates = awaitTimed("date strip") { activity.matches()?.view?.findViewById<RecyclerView>(R.id.rv_date)?.takeIf { it.childCount > 1 } }
        // The days that lie whole in the strip, each at least 24dp wide.
        fun shownDays() = activity.window.decorView.atPhoneSize().let { (0 until dates.childCount).map(dates::getChildAt) }.filter { day ->
            day.isShown && day.left >= 0 && day.right <= dates.width && day.width >= 24 * day.resources.displayMetrics.density }.map(dates::getChildAdapterPosition)
        fun where() = "${shownDays()} of ${(0 until dates.childCount).map(dates::getChildAt).map { "${it.left}..${it.right}" }} in ${dates.width}"
        assertTrue(where(), shownDays().size >= 3 && 7 in shownDays())
        // A person taps tomorrow: it and today still show whole, among others.
        dates.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        assertTrue(where(), shownDays().size >= 3 && shownDays().containsAll(listOf(7, 8)))
    }

    @Test
    fun theScreenerOpenedFromAWebPageLoadsTheBackendsScreenerPage() {
        val activity = launch()!!.get()
        awaitTimed("the web pages' URLs") { com.orhanobut.hawk.Hawk.get<String>("bankrollUrl") }
        WebAppInterface(activity, null, null, null).openScreenerView()
        val intent = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val loaded = awaitTimed("the screener") { main.supportFragmentManager.fragments.filterIsInstance<ProFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<BetScreenerFragment>()?.firstOrNull()?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } }
        assertTrue(loaded, loaded.startsWith("https://screener-host.example/en/screener/mobile?") && "view=lite" in loaded)
    }

    @Test
    fun theScreenerKeepsItsOwnLinksAndOpensOtherSitesOutsideTheApp() {
        val main = launch()!!
        val home = awaitTimed("sports tab") { main.get().tab() as? HomeV3Fragment }
        home.requireView().findViewById<TabLayout>(R.id.tabLayout_homeview).getTabAt(1)!!.select()
        val page = awaitTimed("screener page") { home.childFragmentManager.fragments.filterIsInstance<BetScreenerFragment>().firstOrNull()?.view
            ?.findViewById<WebView>(R.id.web_view)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        page.handsOtherSitesOut(main.get())
    }

    @Test
    fun aBetAddedWhileAwayShowsTheScreenersBetSlip() {
        val main = launch()!!
        val home = awaitTimed("sports tab") { main.get().tab() as? HomeV3Fragment }
        home.requireView().findViewById<TabLayout>(R.id.tabLayout_homeview).getTabAt(1)!!.select()
        val screener = awaitTimed("screener page") { home.childFragmentManager.fragments.filterIsInstance<BetScreenerFragment>().firstOrNull()?.view }
        // The bankroll page where the user adds his bet hands its count to the app, which stores it (WebAppInterface.showArrowBack).
        com.orhanobut.hawk.Hawk.put("nbBet", "1")
        main.pause().resume()
        val slip = screener.findViewById<View>(R.id.include_your_bet)
        assertEquals("1", slip.findViewById<TextView>(R.id.textBetCount).text.toString())
        tappable(slip)
        slip.performClick()
        assertTrue(generateSequence { shadowOf(main.get()).nextStartedActivity }.any { it.component?.className == BankrollActivity::class.java.name })
    }

    @Test
    fun theSportSelectorsWordsReadOnItsOwnBackground() {
        val activity = launch()!!.get()
        await("sports tab") { activity.tab() as? HomeV3Fragment }
        activity.findViewById<View>(R.id.cl_sport).performClick()
        val sheet = await("sports") { activity.supportFragmentManager.fragments.filterIsInstance<SportSelectorFragment>().firstOrNull()?.view }
        // The sheet's own frame is made transparent: the rows' words need a background of their own under them.
        val tennis = (sheet.findViewById<ViewGroup>(R.id.cl_tennis)).let { row -> (0 until row.childCount).map(row::getChildAt).filterIsInstance<TextView>().first() }
        val behind = generateSequence<View>(tennis) { it.parent as? View }.firstNotNullOf { (it.background as? ColorDrawable)?.color?.takeIf { c -> Color.alpha(c) == 255 } }
        assertTrue(ColorUtils.calculateContrast(tennis.currentTextColor, behind) >= 3)
    }

    /**
     * The bottom bar's shown words that read under 3:1 on the pixels that the window draws behind them (native graphics):
     * the colour drawn most within each word's frame.
     */
    private fun MainActivity.unreadableBarWords(): List<String> {
        val drawn = window.decorView.drawn()
        return viewMenuBottom().words().mapNotNull { word ->
            val at = IntArray(2).also { word.getLocationInWindow(it) }
            val behind = drawn.mostDrawn(android.graphics.Rect(at[0], at[1], at[0] + word.width, at[1] + word.height))
            "${word.text}: #${Integer.toHexString(word.currentTextColor)} on #${Integer.toHexString(behind)}".takeIf { ColorUtils.calculateContrast(word.currentTextColor, behind) < 3 }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun byDayTheBottomBarsWordsReadOnEveryHomeTabAndTheProAlertsTabsToo() {
        val main = launch()!!
        val activity = main.get()
        val tabs = await("the home's tabs") { (activity.tab() as? HomeV3Fragment)?.view?.findViewById<TabLayout>(R.id.tabLayout_homeview) }
        activity.window.decorView.atPhoneSize()
        assertEquals(4, activity.viewMenuBottom().words().size)
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)!!.select()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals("home tab $i", listOf<String>(), activity.unreadableBarWords())
        }
        tabs.getTabAt(3)!!.select()
        val alerts = await("the Pro Alerts tab") { activity.findViewById<TabLayout>(R.id.alertTabs)?.takeIf { it.isShown } }
        alerts.run { getTabAt(1)!!.select(); getTabAt(0)!!.select() }
        assertEquals(listOf<String>(), alerts.unreadableWords())
        // Closed: the dark test, which may come next, recreates the activities that are left.
        main.pause().stop().destroy()
    }

    /** At night the bar's words, the chosen one too, read on what the window draws behind them, on every home tab. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-night-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun atNightTheBottomBarsWordsReadOnEveryHomeTab() {
        val activity = launch()!!.get()
        val tabs = await("the home's tabs") { (activity.tab() as? HomeV3Fragment)?.view?.findViewById<TabLayout>(R.id.tabLayout_homeview) }
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)!!.select()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals("home tab $i", listOf<String>(), activity.unreadableBarWords())
        }
    }

    /** The opaque colour painted nearest behind [word]: its own background's, else a parent's. */
    private fun colourBehind(word: View) = generateSequence(word) { it.parent as? View }.firstNotNullOf { v ->
        when (val bg = v.background) { is ColorDrawable -> bg.color; is GradientDrawable -> bg.color?.defaultColor; else -> null }?.takeIf { Color.alpha(it) == 255 }
    }

    private fun View.words(): List<TextView> = when {
        !isShown -> emptyList()
        this is TextView -> listOfNotNull(takeIf { text.isNotBlank() })
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).words() }
        else -> emptyList()
    }

    /** Launches the app and scores a goal in live match 5001; gives the main screen and the live strip's row, marked with a colour of its own. */
    private fun markedLiveRow(): Pair<MainActivity, View> {
        val activity = launch()!!.get()
        await("live match", 30) { activity.matches()?.liveGames?.firstOrNull { it.gameID == "5001" } }
        StandIns.backend.score("5001", 3, 0)
        return activity to awaitTimed("the marked live row", 30) {
            activity.window.decorView.atPhoneSize()
            activity.findViewById<View>(R.id.live_events)?.let { strip -> generateSequence(listOf(strip)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
                .flatten().firstOrNull { it.id == R.id._mainview && (it.background as? ColorDrawable)?.color?.let(Color::alpha) == 255 } }
        }
    }

    @Test
    fun theLiveStripsWordsReadWhileItMarksAGoal() {
        val (_, row) = markedLiveRow()
        for (word in row.words()) assertTrue("'${word.text}' can't be read", ColorUtils.calculateContrast(word.currentTextColor, colourBehind(word)) >= 3)
    }

    @Test
    fun afterDarkTheMarkedLiveRowTheSportSheetAndTheProAlertsTabRead() {
        com.orhanobut.hawk.Hawk.put("theme_settings", Theme.DARK)
        try {
            val (activity, row) = markedLiveRow()
            assertEquals(listOf<String>(), row.unreadableWords())
            activity.findViewById<View>(R.id.cl_sport).performClick()
            val sheet = await("sports") { activity.supportFragmentManager.fragments.filterIsInstance<SportSelectorFragment>().firstOrNull()?.view }
            assertEquals(listOf<String>(), sheet.unreadableWords())
            activity.supportFragmentManager.fragments.filterIsInstance<SportSelectorFragment>().first().dismiss()
            val home = activity.tab() as HomeV3Fragment
            home.requireView().findViewById<TabLayout>(R.id.tabLayout_homeview).getTabAt(3)!!.select()
            val alerts = await("the Pro Alerts tab") { activity.findViewById<View>(R.id.alertTabs)?.takeIf { it.isShown } }
            assertEquals(listOf<String>(), alerts.unreadableWords())
            // Once the other tab was chosen and History again, each tab's word stands on the colours that the code gives it.
            (alerts as TabLayout).run { getTabAt(1)!!.select(); getTabAt(0)!!.select() }
            assertEquals(listOf<String>(), alerts.unreadableWords())
        } finally {
            com.orhanobut.hawk.Hawk.put("theme_settings", Theme.LIGHT)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    @Test
    fun theMenuShowsTheWeekGamesInstructionImageAndItsBonusSheetReads() {
        val activity = launch()!!.get()
        await("sports tab") { activity.tab() as? HomeV3Fragment }
        activity.findViewById<View>(R.id.ivMenu).performClick()
        val menu = await("menu") { activity.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment }
        val image = awaitTimed("the instruction image", 30) { menu.view?.findViewById<ImageView>(R.id.img_instruction)?.takeIf { it.drawable != null } }
        tappable(image)
        // The image opens the week game's page.
        image.performClick()
        val page = generateSequence { shadowOf(activity).nextStartedActivity }.last()
        assertEquals(Intent.ACTION_VIEW to "https://game-host.example/mobile/web/en/reward/game?id=12", page.action to page.dataString)
        menu.requireView().findViewById<View>(R.id.tv_bonus).performClick()
        val sheet = await("bonus sheet") { activity.supportFragmentManager.fragments.filterIsInstance<BottomBonusFragment>().firstOrNull()?.view }
        // The sheet's frame is made transparent over the dimmed screen: its words need a background of their own.
        val more = sheet.findViewById<TextView>(R.id.tv_more_bonus)
        assertTrue(ColorUtils.calculateContrast(more.currentTextColor, colourBehind(more)) >= 3)
        menu.awaitProfile()
    }
}
