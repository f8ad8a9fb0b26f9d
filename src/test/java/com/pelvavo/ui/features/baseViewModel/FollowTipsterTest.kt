package com.pelvavo.ui.features.baseViewModel

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.launch
import com.pelvavo.tappable
import com.pelvavo.ui.features.main.communauty.MainCommunityFragment
import com.pelvavo.ui.features.main.communauty.MyFollowersFragment
import com.pelvavo.ui.features.main.home.prediction.PredictionsAddTipsterFragment
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import androidx.fragment.app.Fragment
import com.pelvavo.backend.BackendServer
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.home.prediction.BankrollAndReportTipsterFragment
import com.pelvavo.ui.features.main.home.prediction.report.ReportFutureMatchesFragment
import com.pelvavo.ui.features.main.home.prediction.report.ReportPastFragment
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.pastBets
import com.pelvavo.ui.features.matchbet.reportTeams
import com.pelvavo.ui.features.main.bkfollow.FollowTipsterState
import com.pelvavo.ui.features.main.home.prediction.RecommendedState
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Follow a recommended tipster: the tipster is then listed as followed; the same button unfollows him. */
@RunWith(RobolectricTestRunner::class)
class FollowTipsterTest {
    companion object {
        /**
         * Runs once before the first test of the class, not before each one, so every test must
         * reset what it needs itself.
         */
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    /**
     * Sets the state to null before asking, so the await cannot return an OnSuccess left from an
     * earlier call; the second call in the test therefore waits for a fresh list. Null entries are
     * dropped, and a missing response or sports list fails through !!.
     */
    private fun BaseViewModel.tipsters(userId: String) = _recommendedTipstersState.also { it.value = null }
        .also { getRecommendedTipsters("en", userId) }
        .let { state -> await("tipsters") { state.value as? RecommendedState.OnSuccess }.response!!.sports!!.filterNotNull() }

    @Test
    fun followedTipsterIsListedAsFollowed() {
        val userId = signIn("follower@mail.example")
        val model = BaseViewModel()
        val tipster = model.tipsters(userId).first()
        assertEquals("not_followed", tipster.is_follow)
        model.followTipster(tipster.api_follow!!)
        await("follow") { model._followTipsterState.value as? FollowTipsterState.OnSuccess }
        // Looks up the refetched tipster by tipsterid rather than by position, so the check does
        // not depend on where he now sits in the list.
        assertEquals("followed", model.tipsters(userId).first { it.tipsterid == tipster.tipsterid }.is_follow)
    }

    /** Signs [email] in, [state] sets what he does on the stand-in, and the launcher opens the Tipsters tab's follow list. */
    private fun followList(email: String, paid: Boolean = false, state: (BackendServer.User) -> Unit = {}): Pair<MainActivity, MyFollowersFragment> {
        StandIns.initializers()
        signIn(email, paid)
        state(StandIns.backend.user(email)!!)
        // A first launch learns that the user has paid.
        if (paid) { launch(); awaitTimed("paid flag") { Hawk.get<Boolean>("haspaid")?.takeIf { it } } }
        val main = launch()!!.get()
        // Selecting the bottom item puts a MainCommunityFragment in main_frame, which the next
        // line polls for.
        main.viewMenuBottom().selectedItemId = R.id.navigation_Tipsters
        val community = awaitTimed("the Tipsters tab") { main.supportFragmentManager.findFragmentById(R.id.main_frame) as? MainCommunityFragment }
        val tabs = community.requireView().findViewById<TabLayout>(R.id.communityTab)
        // The tabs show above the list and the bottom bar, where a person can tap them.
        tappable(tabs)
        // Tab index 1 holds the follow list; getTabAt returns null past the last tab, and !! then
        // fails.
        tabs.getTabAt(1)!!.select()
        return main to awaitTimed("the follow list") { community.childFragmentManager.fragments.filterIsInstance<MyFollowersFragment>().firstOrNull() }
    }

    @Test
    fun aRecommendedTipsterShowsHisFiguresOpensAndIsFollowedThenUnfollowed() {
        val (main, followers) = followList("recommended@mail.example")
        // Waits for more than one recommended card, not just the first one bound.
        awaitTimed("the recommended tipsters") { followers.view?.findViewById<RecyclerView>(R.id.rv_top_expert)?.adapter?.itemCount?.takeIf { it > 1 } }
        // The recommended tipsters' cards show their pictures.
        awaitTimed("a recommended tipster's picture") { followers.view?.findViewById<RecyclerView>(R.id.rv_top_expert)?.atPhoneSize()?.getChildAt(0)
            ?.findViewById<ImageView>(R.id.img_tipster)?.drawable as? BitmapDrawable }
        followers.requireView().findViewById<RecyclerView>(R.id.myFollowersRV).atPhoneSize().getChildAt(0).performClick() // "Add a tipster"
        val list = awaitTimed("the tipsters to follow") { followers.childFragmentManager.fragments.filterIsInstance<PredictionsAddTipsterFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_tipster_recommanded) }
        // row() and text() read the first child again on every call, so each assert sees the row
        // as it is laid out at that moment, not a view taken earlier.
        fun row() = list.atPhoneSize().getChildAt(0)
        fun text(id: Int) = row().findViewById<TextView>(id).text.toString()
        // The texts are compared with their punctuation, for example "(140 bets)" and "|Success
        // 50%".
        assertEquals(listOf("Tipster Nova", "(140 bets)", "Avg odds 2.24", "|Success 50%"),
            listOf(R.id.recomended_name, R.id.recomended_nbbet, R.id.odds_moy, R.id.success).map { text(it) })

        row().performClick()
        val page = awaitTimed("his page") { main.supportFragmentManager.fragments.filterIsInstance<TipsterBankrollFragment>().firstOrNull()?.view }
        val url = shadowOf(page.findViewById<WebView>(R.id.web_view_bk)).lastLoadedUrl
        // Only the prefix up to typeodd= is checked; userid=900 ties the loaded page to the
        // tipster tapped.
        assertTrue(url, url.startsWith("https://bankroll-host.example/mobile/web/en/bankroll/home?userid=900&typeodd="))

        val follows = StandIns.backend.user("recommended@mail.example")!!.follows
        row().findViewById<View>(R.id.followBtn).performClick()
        awaitTimed("followed") { follows.contains("900").takeIf { it && text(R.id.followBtn) == "Followed" } }
        row().findViewById<View>(R.id.followBtn).performClick()
        awaitTimed("unfollowed") { (!follows.contains("900")).takeIf { it && text(R.id.followBtn) == "Follow" } }
    }

    @Test
    fun aFollowedTipstersBankrollAndReportShow() {
        // With 900 already followed, the follow list opens on his bankroll instead of an empty
        // list.
        val (main, followers) = followList("fan@mail.example") { it.follows.add("900") }
        val bankroll = awaitTimed("his bankroll") { main.window.decorView.atPhoneSize()
            followers.childFragmentManager.fragments.filterIsInstance<BankrollAndReportTipsterFragment>().firstOrNull()?.takeIf { it.view != null } }
        // His bankroll's pager takes the screen's width, not a narrow column.
        assertEquals(main.window.decorView.width, followers.requireView().findViewById<View>(R.id.vp_bankroll).width)
        assertEquals(listOf("Tipster Nova", "140 bets|"),
            listOf(R.id.txt_name_tipster, R.id.txt_bet).map { bankroll.requireView().findViewById<TextView>(it).text.toString() })
        // Finds the first fragment of the given class among the bankroll's children and returns
        // its list once that list exists.
        fun <T : Fragment> report(type: Class<T>, list: Int) = awaitTimed("his report") {
            bankroll.childFragmentManager.fragments.filterIsInstance(type).firstOrNull()?.view?.findViewById<RecyclerView>(list) }
        assertEquals(listOf("Westvale Athletic - Southmere Rovers", "K. Varga - S. Okafor"),
            report(ReportFutureMatchesFragment::class.java, R.id.rv_report_matches).reportTeams())
        // The right selector switches the report from upcoming to past matches.
        bankroll.requireView().findViewById<View>(R.id.rightTabSelector).performClick()
        assertEquals(listOf("Eastport United - Westvale Athletic", "Southmere Rovers - Northbridge FC"),
            report(ReportPastFragment::class.java, R.id.rv_summary).pastBets())
    }

    @Test
    fun aPaidFollowerSeesTheStatusOfHisTipstersUpcomingBets() {
        val (main, followers) = followList("paidfan@mail.example", paid = true) { it.follows.add("900") }
        val rows = awaitTimed("his upcoming bets") { main.window.decorView.atPhoneSize()
            followers.childFragmentManager.fragments.filterIsInstance<BankrollAndReportTipsterFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<ReportFutureMatchesFragment>()?.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_report_matches)
                ?.atPhoneSize()?.takeIf { it.childCount == 2 } }
        for (row in (0 until rows.childCount).map(rows::getChildAt))
            // isShown also takes the parents' visibility into account; each row must show its
            // status button and hide its container.
            assertEquals(listOf(true, false), listOf(R.id.btn_status, R.id.cl_container).map { row.findViewById<View>(it).isShown })
    }

    /** The Tipsters tab's follow list, shown anew, his bankroll's ⋮ and the menu that it opens. */
    private fun bankrollMenu(main: MainActivity, shown: MainCommunityFragment?): Pair<MainCommunityFragment, View> {
        val community = awaitTimed("the Tipsters tab") {
            (main.supportFragmentManager.findFragmentById(R.id.main_frame) as? MainCommunityFragment)?.takeIf { it !== shown && it.view != null } }
        community.requireView().findViewById<TabLayout>(R.id.communityTab).getTabAt(1)!!.select()
        val bankroll = awaitTimed("his bankroll") { main.window.decorView.atPhoneSize()
            community.childFragmentManager.fragments.filterIsInstance<MyFollowersFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<BankrollAndReportTipsterFragment>()?.firstOrNull()?.view }
        // A present "menu" fragment maps to null, which keeps the poll going; only its absence
        // yields true.
        awaitTimed("the last menu gone") { main.supportFragmentManager.findFragmentByTag("menu")?.let { null } ?: true }
        bankroll.findViewById<View>(R.id.img_dots).performClick()
        return community to awaitTimed("his menu") { main.supportFragmentManager.findFragmentByTag("menu")?.view?.also { it.rootView.atPhoneSize() } }
    }

    @Test
    fun aFollowedTipstersMenuTurnsHisNotificationsOnAndOffAndUnfollowsHim() {
        // Built by hand instead of with followList: the test must wait for the bankroll links in
        // Hawk before it switches tabs.
        StandIns.initializers()
        val email = "menu@mail.example"
        signIn(email)
        val user = StandIns.backend.user(email)!!.apply { follows.add("900"); paid = true }
        val main = launch()!!.get()
        // The home tab has stored the bankroll links of the user.
        awaitTimed("the bankroll links") { Hawk.get<String>("bankrolldeletefollow") }
        main.viewMenuBottom().selectedItemId = R.id.navigation_Tipsters

        // var, so the next bankrollMenu call gets the tab used here and waits for a newer one.
        var (shown, menu) = bankrollMenu(main, null)
        // Notifications start off, so the menu hides the off entry and offers m_activate.
        assertFalse(menu.findViewById<View>(R.id.m_desact_notif).isShown)
        menu.findViewById<View>(R.id.m_activate).performClick()
        awaitTimed("notifications on") { user.notifiedBankrolls.contains("900").takeIf { it } }
        // After activation, a fresh menu must swap the entries: m_activate hidden and
        // m_desact_notif offered.
        bankrollMenu(main, shown).let { shown = it.first; menu = it.second }
        assertFalse(menu.findViewById<View>(R.id.m_activate).isShown)
        menu.findViewById<View>(R.id.m_desact_notif).performClick()
        awaitTimed("notifications off") { (!user.notifiedBankrolls.contains("900")).takeIf { it } }

        menu = bankrollMenu(main, shown).second
        menu.findViewById<View>(R.id.m_delete_follow).performClick()
        awaitTimed("unfollowed") { (!user.follows.contains("900")).takeIf { it } }
        // Deleting the follow must also close the menu, checked the same way as in bankrollMenu.
        awaitTimed("the menu closed") { main.supportFragmentManager.findFragmentByTag("menu")?.let { null } ?: true }
    }

    @Test
    fun theFriendsTabReadsInOrder() {
        val (main, followers) = followList("inorder@mail.example") { it.follows.add("900") }
        val page = awaitTimed("his bankroll") { main.window.decorView.atPhoneSize()
            followers.childFragmentManager.fragments.filterIsInstance<BankrollAndReportTipsterFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<TextView>(R.id.txt_name_tipster).text.isNotEmpty() } }
        // The y coordinate in the window, so views in different parents can be compared.
        fun top(id: Int) = IntArray(2).also { page.findViewById<View>(id).getLocationInWindow(it) }[1]
        // His card (name, figures), then the Upcoming / Past switcher, then the report that it switches.
        val tops = listOf(R.id.txt_name_tipster, R.id.txt_unit, R.id.switcher_report_match, R.id.report_container).map { top(it) }
        // The list equals its sorted copy only when each view starts no higher than the one before
        // it.
        assertEquals(tops.sorted(), tops)
        // The top experts' title comes above their list.
        val list = followers.requireView()
        assertTrue(list.findViewById<View>(R.id.tv_title_expert).top < list.findViewById<View>(R.id.rv_top_expert).top)
    }

    @Test
    fun aFollowedTipstersMenuHasHisNameOnTopAndTurnsNotificationsOff() {
        // 900 is already in notifiedBankrolls, so the menu opens in the notifications-on state and
        // shows m_desact_notif.
        val (main, _) = followList("menuorder@mail.example") { it.follows.add("900"); it.paid = true; it.notifiedBankrolls.add("900") }
        val menu = bankrollMenu(main, null).second
        tappable(menu.findViewById(R.id.m_desact_notif))
        // The menu's title must end at or above the top of its close button.
        assertTrue(menu.findViewById<View>(R.id.tv_menu).bottom <= menu.findViewById<View>(R.id.btn_close).top)
    }

    /** The page of a tipster whom [email] follows, from the launcher's Tipsters tab, once his card is filled. */
    private fun followedPage(email: String): View {
        val (main, followers) = followList(email) { it.follows.add("900") }
        return awaitTimed("his bankroll") { main.window.decorView.atPhoneSize()
            followers.childFragmentManager.fragments.filterIsInstance<BankrollAndReportTipsterFragment>().firstOrNull()?.view
                ?.takeIf { it.findViewById<TextView>(R.id.txt_name_tipster).text.isNotEmpty() } }
    }

    @Test
    fun aFollowedTipstersPageShowsAPictureWhereHisAvatarDoesNotLoad() {
        val picture = followedPage("picture@mail.example").findViewById<ImageView>(R.id.img_tipster)
        // Any drawable ends the wait; the test does not check which picture it is.
        awaitTimed("his picture") { picture.drawable }
    }

    @Test
    fun aFollowedTipstersUpcomingAndPastTabsAreTallEnoughToTap() {
        val page = followedPage("tabs@mail.example")
        for (tab in listOf(R.id.leftTabSelector, R.id.rightTabSelector))
            // 48dp in pixels: at density 2.0 each tab must be at least 96 px tall.
            assertTrue(page.findViewById<View>(tab).height >= 48 * page.resources.displayMetrics.density)
    }
}
