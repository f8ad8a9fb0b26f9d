/*
 * Tests the tipster ranking at three levels: RankingViewModel called directly, RankActivity built
 * alone or from the menu's intent, and the main screen's Tipsters tab with its ranking, follow
 * list and filter pop-ups. Every test signs in its own email against the backend that
 * StandIns.start prepares once for the class, and waits on views or LiveData with await or
 * awaitTimed. The names helper clears the ranking state before each request. The tipstersTab
 * helper signs in, launches the app and selects a tab of the Tipsters screen. The checks cover
 * order, filtering, the highlighted own row, widths, contrast and night readability.
 */
package com.pelvavo.ui.features.rank

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.pelvavo.R
import com.pelvavo.StandIns
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.communauty.RanksFragment
import com.pelvavo.ui.features.main.home.tipsters.TipsterBankrollFragment
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.pelvavo.awaitTimed
import com.pelvavo.launch
import com.pelvavo.tappable
import com.pelvavo.ui.features.main.communauty.MainCommunityFragment
import com.pelvavo.ui.features.main.communauty.MyFollowersFragment
import com.pelvavo.ui.features.main.home.prediction.BankrollAndReportTipsterFragment
import com.pelvavo.ui.features.main.home.prediction.PredictionsAddTipsterFragment
import org.junit.BeforeClass
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.pelvavo.unreadableWords
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.menu.MainMenuFragment
import com.pelvavo.ui.shared.customview.dialog.PopInDialog
import org.robolectric.Shadows.shadowOf

/** The tipster ranking: ordered as the user picks, narrowed by the minimum number of tips, shown by its screen and the Tipsters tab. */
@RunWith(RobolectricTestRunner::class)
class RankingTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    /**
     * The helper clears _rankState first, so await returns the answer to this request rather than
     * the one left by the previous call. The cast then fails the test if the answer is not
     * RankState.OnSuccess. Null names drop out because the filter compares them with true.
     */
    private fun RankingViewModel.names(userId: String, nbre: String, orderby: String) = _rankState.also { it.value = null }.let { state ->
        getRanking("en", userId, nbre, null, null, orderby)
        // The data file's tipsters: the users who bet in other tests rank among them.
        (await("ranking") { state.value } as RankState.OnSuccess).response.list.map { it.name }.filter { it?.startsWith("Tipster ") == true }
    }

    @Test
    fun rankingFollowsTheChosenOrderAndMinimumOfTips() {
        // signIn gives back the user id that the ranking is asked for.
        val userId = signIn("ranking@mail.example")
        val model = RankingViewModel()
        // The screen's first request sends "null" for the filters that it has not read yet.
        assertEquals(listOf("Tipster Nova", "Tipster Quill"), model.names(userId, "null", "null"))
        // Ordered by profit, Quill comes before Nova; the "null" order above gives the reverse.
        assertEquals(listOf("Tipster Quill", "Tipster Nova"), model.names(userId, "0", "profit"))
        // The test expects a minimum of 100 tips to leave out Quill and keep Nova.
        assertEquals(listOf("Tipster Nova"), model.names(userId, "100", "profit"))
    }

    @Test
    fun rankingScreenShowsItsPagesOnceTheRankingArrives() {
        signIn("rankscreen@mail.example")
        val activity = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        val pager = activity.findViewById<View>(R.id.viewpager)
        // The pager's visibility serves as the wait condition: takeIf gives null while it is
        // hidden.
        await("ranking pages") { pager.takeIf { it.visibility == View.VISIBLE } }
        // The first tab's custom view carries its title in tv_tab; each !! fails the test if the
        // tab or its view is missing.
        assertEquals(activity.getString(R.string.all), activity.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.customView!!
            .findViewById<TextView>(R.id.tv_tab).text.toString())
    }

    /** From the menu, the rankings show the signed-in user's row, from his settled bets, highlighted among the tipsters; their info tells how they rank. */
    @Test
    fun theRankingsShowTheUsersOwnRowHighlightedAndTheirInfo() {
        StandIns.initializers()
        val userId = signIn("ownrow@mail.example")
        // A draw at 3.20 that came (5004 ended 2-2) and an away win that did not (5007 ended 2-1): settled, as My PelvaVo counts them.
        StandIns.backend.bet(userId, "5004", 1, 10.0)
        // Two stakes of 10.0, one on each match named above, are placed on the backend before the
        // app launches.
        StandIns.backend.bet(userId, "5007", 2, 10.0)
        val main = launch()!!.get()
        // The menu button is clicked only once HomeV3Fragment fills main_frame.
        awaitTimed("sports tab") { main.supportFragmentManager.findFragmentById(R.id.main_frame) as? HomeV3Fragment }
        main.findViewById<View>(R.id.ivMenu).performClick()
        awaitTimed("menu") { (main.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment)?.view }.findViewById<View>(R.id.tv_ranking).performClick()
        // The menu's click only records the RankActivity intent; the screen is built from that
        // intent so it starts as the menu starts it.
        val rank = Robolectric.buildActivity(RankActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = awaitTimed("the ranking's rows") { rank.findViewById<RecyclerView>(R.id.rv_successful_users)?.atPhoneSize()?.takeIf { it.childCount > 0 } }
        // Rows are keyed by their shown name; a later row with the same name would replace an
        // earlier one in the map.
        val names = (0 until rows.childCount).map(rows::getChildAt).associateBy { it.findViewById<TextView>(R.id.tv_name).text.toString() }
        assertTrue(names.keys.toString(), names.keys.containsAll(listOf("ownrow", "Tipster Nova", "Tipster Quill")))
        // The user's own row is told apart by a ColorDrawable of lighter_grey02; the cast fails if
        // the background is of another kind.
        assertEquals(ContextCompat.getColor(rank, R.color.lighter_grey02), (names.getValue("ownrow").background as ColorDrawable).color)
        // Other tipsters' rows carry no background at all.
        assertEquals(null, names.getValue("Tipster Nova").background)
        tappable(rank.findViewById(R.id.btn_info))
        rank.findViewById<View>(R.id.btn_info).performClick()
        val info = awaitTimed("the info pop-in") { rank.supportFragmentManager.fragments.filterIsInstance<PopInDialog>().firstOrNull()?.view }
        // The pop-in's text is passed as the message, so a failure shows what it said.
        assertTrue(info.findViewById<TextView>(R.id.tv_txt).text.toString(), info.findViewById<TextView>(R.id.tv_txt).text.startsWith("How tipsters rank"))
    }

    @Test
    fun theRankingScreenTurnedShowsItsPagesOnce() {
        StandIns.initializers()
        signIn("rankturn@mail.example")
        val main = launch()!!.get()
        awaitTimed("sports tab") { main.supportFragmentManager.findFragmentById(R.id.main_frame) as? HomeV3Fragment }
        main.findViewById<View>(R.id.ivMenu).performClick()
        awaitTimed("menu") { (main.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment)?.view }.findViewById<View>(R.id.tv_ranking).performClick()
        val rank = Robolectric.buildActivity(RankActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        awaitTimed("ranking pages") { rank.get().findViewById<View>(R.id.viewpager).takeIf { it.visibility == View.VISIBLE } }
        // The tab count before the turn, compared with the count after it.
        val pages = rank.get().findViewById<TabLayout>(R.id.tabs).tabCount
        // The turned screen shows the ranking that it had, then the one that it asks again.
        var answers = 0
        // LiveData hands its held value to a new observer at once, so answers is already 1 here
        // when a ranking is held, and the count rises again when the turned screen's request is
        // answered.
        ViewModelProvider(rank.get())[RankingViewModel::class.java]._rankState.observeForever { answers++ }
        rank.recreate()
        // takeIf turns false into null, so the wait goes on until a second answer has come.
        awaitTimed("the ranking asked again") { (answers > 1).takeIf { it } }
        assertEquals(pages, rank.get().findViewById<TabLayout>(R.id.tabs).tabCount)
    }

    @Test
    fun theTipstersTabShowsTheCommunityAndOpensATipstersPage() {
        signIn("tipsterstab@mail.example")
        StandIns.initializers()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom navigation item switches the main screen to Tipsters.
        activity.viewMenuBottom().selectedItemId = R.id.navigation_Tipsters
        // With a week game on, the tab opens on its rewards: the ranking is its first tab.
        await("Tipsters tabs") { activity.findViewById<TabLayout>(R.id.communityTab)?.getTabAt(0) }.select()
        // RanksFragment sits in a child fragment manager, so the search goes one level below the
        // activity's fragments.
        val tab = await("Tipsters tab") { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RanksFragment>().firstOrNull()?.view }
        // The tipsters' pending tips, 2 + 0.
        val active = tab.findViewById<TextView>(R.id.btnPrediction)
        await("active predictions") { active.text.toString().takeIf { it == activity.getString(R.string.active_predictions, "2") } }
        // Their results together: 121 of 235 tips won, at 2.11 on average.
        active.performClick()
        val history = await("bet history") { activity.supportFragmentManager.findFragmentByTag("bottomSheetFragment")?.view }
        assertEquals("235", history.findViewById<TextView>(R.id.txt_description_bet).text.toString())
        // Success rate and average odds share one field, joined by "|": 121 won of 235 is 0.515,
        // shown as 51%.
        assertEquals("51%|2.11", history.findViewById<TextView>(R.id.txt_description_success).text.toString())

        // The wait ends once at least one row has been laid out.
        val rows = await("ranking rows") { tab.findViewById<RecyclerView>(R.id.rv_successful_users)
            ?.atPhoneSize()?.takeIf { it.childCount > 0 } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { row ->
            row.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "Tipster Nova" }.performClick()
        val page = await("tipster page") { activity.supportFragmentManager.fragments.filterIsInstance<TipsterBankrollFragment>().firstOrNull() }
        // The tipster page receives its web address as the tipsterUrl argument; only its start is
        // checked, and the theme's value is left open.
        val url = page.requireArguments().getString("tipsterUrl")!!
        assertTrue(url, url.startsWith("https://bankroll-host.example/mobile/web/en/bankroll/home?userid=900&theme="))
    }

    /** The launcher opens the Tipsters tab of [email] (who follows [follows]) on its tab [tab]. */
    private fun tipstersTab(email: String, tab: Int, follows: String? = null): MainCommunityFragment {
        StandIns.initializers()
        signIn(email)
        // The follow is added to the backend record before launch, so the tab loads the tipster as
        // already followed.
        follows?.let { StandIns.backend.user(email)!!.follows.add(it) }
        val main = launch()!!.get()
        main.viewMenuBottom().selectedItemId = R.id.navigation_Tipsters
        // The Tipsters screen appears in main_frame as MainCommunityFragment once the navigation
        // switch has been applied.
        val community = awaitTimed("the Tipsters tab") { main.supportFragmentManager.findFragmentById(R.id.main_frame) as? MainCommunityFragment }
        // The callers below use tab 0 for the ranking and tab 1 for the follow list.
        community.requireView().findViewById<TabLayout>(R.id.communityTab).getTabAt(tab)!!.select()
        return community
    }

    @Test
    fun theRankingsInfoButtonShowsAndItsFilterOffersChoicesToTap() {
        val community = tipstersTab("rankinfo@mail.example", 0)
        // Waiting for the shown pager gives the filter buttons below their layout before they are
        // clicked.
        val ranks = awaitTimed("the ranking") { community.childFragmentManager.fragments.filterIsInstance<RanksFragment>().firstOrNull()?.view
            ?.takeIf { it.findViewById<View>(R.id.viewpager).visibility == View.VISIBLE } }
        tappable(community.requireView().findViewById(R.id.communityInfo))
        // The info button shows the panel, its title and description with its close; the close hides them all.
        val panel = listOf(R.id.infoTitle, R.id.infoDescription).map { ranks.findViewById<View>(it) }
        community.requireView().findViewById<View>(R.id.communityInfo).performClick()
        assertTrue(panel.all { it.isShown })
        tappable(ranks.findViewById(R.id.icProClose))
        ranks.findViewById<View>(R.id.icProClose).performClick()
        assertTrue(panel.none { it.isShown })
        // This local helper collects fragments at every depth, each parent before its children, so
        // a dialog fragment added under a child manager is found.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        for (filter in listOf(R.id.btn_days, R.id.btn_roc, R.id.btn_tips)) {
            awaitTimed("the filter") { ranks.findViewById<View>(filter)?.takeIf { it.isShown } }.performClick()
            // Only a ChoiceRankFragment whose dialog is showing counts. Its list is read from the
            // dialog's own window, and an empty list keeps the wait going.
            val choices = awaitTimed("the filter's choices") { community.requireActivity().supportFragmentManager.all()
                .filterIsInstance<ChoiceRankFragment>().firstOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView?.findViewById<RecyclerView>(R.id.rv_choice)?.takeIf { it.childCount > 0 } }
            // As the pop-up's window lays itself out, each choice has room for its text on one line, at a full em a character.
            val rows = (0 until choices.childCount).map { choices.getChildAt(it).findViewById<TextView>(R.id.tv_choice) }
            // Each option reads as words.
            if (filter == R.id.btn_roc) assertEquals(listOf("Yield", "Profit", "Success rate"), rows.map { it.text.toString() })
            // The room inside the paddings must reach the number of characters times the text
            // size. "Success rate" has 12 characters, so at a 14px text it needs at least 168px.
            assertTrue(rows.map { "${it.text}: ${it.width}px" }.toString(), rows.all { it.width - it.totalPaddingLeft - it.totalPaddingRight >= it.text.length * it.textSize })
            tappable(choices.getChildAt(0).findViewById(R.id.tv_choice))
            tappable(choices.rootView.findViewById(R.id.iv_close)).also { choices.rootView.findViewById<View>(R.id.iv_close).performClick() }
            // Waiting for the list to leave its window lets the next filter start with this pop-up
            // gone.
            awaitTimed("the pop-up's close") { choices.takeIf { !it.isAttachedToWindow } }
        }
        // After their pop-ups close, the days and tips buttons read these words.
        assertEquals(listOf("30 days", "All tipsters"), listOf(R.id.btn_days, R.id.btn_tips).map { ranks.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aFollowedTipstersPageShowsHisPicture() {
        val community = tipstersTab("avatar@mail.example", 1, follows = "900")
        // The atPhoneSize call on the decor view runs on every try before the lookup. The block's
        // value is the lookup that follows it.
        val page = awaitTimed("his bankroll") { community.requireActivity().window.decorView.atPhoneSize()
            // The bankroll fragment is nested under MyFollowersFragment. A non-empty tipster name
            // marks its data as loaded.
            community.childFragmentManager.fragments.filterIsInstance<MyFollowersFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<BankrollAndReportTipsterFragment>()?.firstOrNull()?.view
            ?.takeIf { it.findViewById<TextView>(R.id.txt_name_tipster).text.isNotEmpty() } }
        val avatar = page.findViewById<View>(R.id.img_tipster)
        // The avatar needs at least 24dp on its shorter side: at a density of 2, that is 48px.
        assertTrue(avatar.isShown && minOf(avatar.width, avatar.height) >= 24 * avatar.resources.displayMetrics.density)
    }

    @Test
    fun theAddTipsterPanelsFollowedButtonReads() {
        val community = tipstersTab("followedword@mail.example", 1, follows = "900")
        val followers = awaitTimed("the follow list") { community.childFragmentManager.fragments.filterIsInstance<MyFollowersFragment>().firstOrNull() }
        // More than one row is required before the last row holding tv_type_action is clicked.
        val rows = awaitTimed("the follow list's rows") { followers.view?.findViewById<RecyclerView>(R.id.myFollowersRV)?.atPhoneSize()?.takeIf { it.childCount > 1 } }
        (0 until rows.childCount).map { rows.getChildAt(it) }.last { it.findViewById<View>(R.id.tv_type_action) != null }.performClick() // "Add a tipster"
        val button = awaitTimed("the followed tipster's button") { followers.childFragmentManager.fragments.filterIsInstance<PredictionsAddTipsterFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_tipster_recommanded)?.atPhoneSize()?.getChildAt(0)?.findViewById<TextView>(R.id.followBtn) }
        assertEquals("Followed", button.text.toString())
        // This is the sRGB relative luminance: each channel is scaled to 0 to 1 and linearised,
        // then the channels are weighted, with green counting most.
        fun luminance(color: Int) = listOf(Color.red(color), Color.green(color), Color.blue(color))
            .map { (it / 255.0).let { c -> if (c <= 0.03928) c / 12.92 else Math.pow((c + 0.055) / 1.055, 2.4) } }
            .let { (r, g, b) -> 0.2126 * r + 0.7152 * g + 0.0722 * b }
        // Sorting in descending order puts the lighter luminance first, whichever of text and
        // background it belongs to.
        val (light, dark) = listOf(luminance(button.currentTextColor), luminance((button.background as GradientDrawable).color!!.defaultColor)).sortedDescending()
        // White on black gives (1 + 0.05) / (0 + 0.05) = 21. The button must reach at least 3.
        assertTrue("contrast ${(light + 0.05) / (dark + 0.05)}", (light + 0.05) / (dark + 0.05) >= 3)
    }

    /** At night, the rankings that the menu opens read on the screen, which RankActivity paints white. */
    @Test @Config(qualifiers = "night")
    fun theRankingsReadAtNight() {
        signIn("rankdark@mail.example")
        val rank = Robolectric.buildActivity(RankActivity::class.java).setup().get()
        awaitTimed("the ranking's rows") { rank.findViewById<RecyclerView>(R.id.rv_successful_users)?.atPhoneSize()?.takeIf { it.childCount > 0 } }
        // The expected list is empty, so a failure prints the words that were reported as
        // unreadable.
        assertEquals(emptyList<String>(), rank.window.decorView.unreadableWords())
    }
}
