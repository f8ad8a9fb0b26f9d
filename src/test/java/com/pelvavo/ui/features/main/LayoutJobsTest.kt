/*
 * Checks layout-level behaviour of the main screen and related screens under Robolectric. Covered
 * are the theme switch and its contrast, menu entries beside their icons, dark-mode readability,
 * the notification prompt, the sport selector, scrolling above the bottom bar, bars sitting at the
 * top, and the slideDown/slideUp animations. Before each test, start() runs StandIns.initializers,
 * enables real view animations and signs in a user whose email is unique to that test instance.
 * The private helpers find fragments nested at any depth, lay out the window at phone size, find
 * the selected tab's label and resolve the colour behind a view. Most steps wait through await or
 * awaitTimed for asynchronous answers before acting or asserting.
 */
package com.pelvavo.ui.features.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.launch
import com.pelvavo.tappable
import com.pelvavo.texts
import com.pelvavo.unreadableWords
import com.pelvavo.ui.extension.slideDown
import com.pelvavo.ui.extension.slideUp
import com.pelvavo.ui.features.main.home.newHome.BottomBonusFragment
import com.pelvavo.ui.features.alert.AlertActivity
import com.pelvavo.ui.features.contest.ContestActivity
import com.pelvavo.ui.features.contest.ContestRankingActivity
import com.pelvavo.ui.features.intro.DialogNotifFragment
import com.pelvavo.ui.features.intro.IntroActivity
import com.pelvavo.ui.features.main.communauty.MainCommunityFragment
import com.pelvavo.ui.features.main.communauty.MyFollowersFragment
import com.pelvavo.ui.features.main.communauty.RanksFragment
import com.pelvavo.ui.features.main.home.homeV3.HomeV3Fragment
import com.pelvavo.ui.features.main.home.newHome.SportSelectorFragment
import com.pelvavo.ui.features.main.home.prediction.DialogAlertFragment
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.menu.MainMenuFragment
import com.pelvavo.ui.features.setting.PopInDialogTheme
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.bkfollow.FollowTipsterState
import com.pelvavo.ui.features.main.home.prediction.RecommendedState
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowView
import java.time.Duration

/** What the layouts give the main screen, its menu and the notification prompt: the theme switch, the sport selector, the alert bell of the Tipsters tab, the follow list. */
@RunWith(RobolectricTestRunner::class)
class LayoutJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() = StandIns.start()
    }

    /**
     * JUnit 4 builds a new instance for each test method. nanoTime therefore gives every test its
     * own user, so things like a followed tipster are not shared between tests.
     */
    private val email = "layouts${System.nanoTime()}@mail.example"
    /**
     * Set by signIn in start(). The follow-list test passes it to getRecommendedTipsters.
     */
    private lateinit var userId: String

    @Before
    fun start() {
        StandIns.initializers()
        // Real view animations are switched on so that slideDown and slideUp animate over time.
        // The panel test depends on this when it idles the looper for set durations.
        ShadowView.setUseRealViewAnimations(true)
        userId = signIn(email)
    }

    /**
     * The current bottom-navigation tab is whatever fragment main_frame holds.
     */
    private fun MainActivity.tab(): Fragment? = supportFragmentManager.findFragmentById(R.id.main_frame)

    /**
     * A depth-first search. Each fragment is checked against type before its own
     * childFragmentManager is searched, and the first match in fragment order is returned. It
     * returns null when nothing matches.
     */
    private fun <T : Fragment> FragmentManager.find(type: Class<T>): T? =
        fragments.firstNotNullOfOrNull { f -> f.takeIf { type.isInstance(it) }?.let(type::cast) ?: f.childFragmentManager.find(type) }

    /**
     * Calls atPhoneSize on the decor view, so it covers every view in the activity's window.
     */
    private fun Activity.layOut() = window.decorView.atPhoneSize()

    private fun View.word(id: Int) = findViewById<TextView>(id).text.toString()

    /** Whether a person can see and tap this view: shown, and at least 24dp each way. */
    private fun View.usable() = isShown && minOf(width, height) >= 24 * resources.displayMetrics.density

    /**
     * Recursive. A view matches when it is a textTab whose parent is selected; otherwise its
     * children are searched in order. The cast of parent to View throws if a textTab sits directly
     * under a non-View parent.
     */
    private fun View.chosenTab(): TextView? = if (id == R.id.textTab && (parent as View).isSelected) this as TextView
        else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.chosenTab() }

    /** The colour drawn behind this view: the first opaque colour of it or its parents, else the theme's background. */
    private fun View.backdrop(): Int = generateSequence(this) { it.parent as? View }
        .firstNotNullOfOrNull { (it.background as? ColorDrawable)?.color?.takeIf { c -> Color.alpha(c) == 255 } }
        ?: TypedValue().also { context.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data

    /**
     * The Sports tab must be in place before the bottom bar switches tabs. Setting selectedItemId
     * then swaps in the Tipsters fragment, which await waits for.
     */
    private fun tipsters(controller: ActivityController<MainActivity>): MainCommunityFragment {
        val activity = controller.get()
        await("sports tab") { activity.tab() as? HomeV3Fragment }
        activity.viewMenuBottom().selectedItemId = R.id.navigation_Tipsters
        return await("Tipsters tab") { activity.tab() as? MainCommunityFragment }
    }

    @Test
    fun theThemeSwitchesToDarkAndBackFromTheMenu() {
        // One controller serves both passes. After recreate(), controller.get() returns the new
        // activity, so each pass reads the activity rebuilt in the theme just chosen.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        for (option in listOf(R.id.dark_theme, R.id.light_theme)) {
            val activity = controller.get()
            await("sports tab") { activity.tab() as? HomeV3Fragment }
            activity.findViewById<View>(R.id.ivMenu).performClick()
            val menu = await("menu") { activity.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment }
            menu.requireView().findViewById<View>(R.id.tv_theme).performClick()
            val popUp = await("theme pop-in") { activity.supportFragmentManager.find(PopInDialogTheme::class.java)?.view }
            assertEquals(listOf("Dark", "Light", "System"), listOf(R.id.dark_theme, R.id.light_theme, R.id.systhem_theme).map { popUp.word(it) })
            popUp.findViewById<View>(option).performClick()
            controller.recreate()
            // The home tab draws dark after Dark and light after Light, and its chosen tab's word reads on it.
            val home = await("sports tab after the switch") { controller.get().tab() as? HomeV3Fragment }.requireView()
            val word = await("the chosen tab") { home.chosenTab() }
            val back = word.backdrop()
            // Luminance runs from 0 (black) to 1 (white). Dark must come out below 0.1 and Light
            // above 0.8; a pure white backdrop, at 1.0, passes the Light check.
            assertTrue(if (option == R.id.dark_theme) ColorUtils.calculateLuminance(back) < 0.1 else ColorUtils.calculateLuminance(back) > 0.8)
            // The chosen tab's label must have at least a 3:1 contrast ratio against the backdrop
            // found for it.
            assertTrue(ColorUtils.calculateContrast(word.currentTextColor, back) >= 3)
        }
        // The loop ends on Light, so AppCompat's process-wide default night mode is left at
        // MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun eachWordOfTheMenuStandsBesideItsIcon() {
        // launch() may return null, and !! then fails the test at once.
        val activity = launch()!!.get()
        await("sports tab") { activity.tab() as? HomeV3Fragment }
        activity.findViewById<View>(R.id.ivMenu).performClick()
        val menu = await("menu") { (activity.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment)?.view }
        val entries = listOf(R.id.iv_ranking to R.id.tv_ranking, R.id.iv_alerte to R.id.tv_alerte, R.id.iv_settings to R.id.tv_settings,
            R.id.iv_help to R.id.tv_help, R.id.iv_contact to R.id.tv_contact, R.id.iv_about_us to R.id.tv_about_us, R.id.iv_rate to R.id.tv_rate,
            R.id.iv_tv_news to R.id.tv_news, R.id.iv_follow_us to R.id.tv_follow_us)
        tappable(menu.findViewById(R.id.iv_ranking))
        for ((icon, word) in entries) {
            val text = menu.findViewById<View>(word)
            // A person's swipe brings the entry into the window.
            text.requestRectangleOnScreen(Rect(0, 0, text.width, text.height), true)
            val shownWord = tappable(text)
            val shownIcon = tappable(menu.findViewById(icon))
            assertTrue("${text.resources.getResourceEntryName(icon)} has an image", menu.findViewById<android.widget.ImageView>(icon).drawable != null)
            // The icon must end at or left of the word's left edge, and its vertical centre must
            // fall within the word's span. A word at 100..140 with its icon centred at 120 passes.
            assertTrue("${text.resources.getResourceEntryName(word)} at $shownWord, its icon at $shownIcon",
                shownIcon.right <= shownWord.left && shownIcon.centerY() in shownWord.top..shownWord.bottom)
        }
        // The menu's profile answer, awaited so that it does not reach the next test's start.
        await("the menu's profile") { menu.findViewById<TextView>(R.id.tv_name_user)?.text?.toString()?.ifEmpty { null } }
    }

    @Test
    fun theMenuAndItsBonusSheetReadInTheDark() {
        // localNightMode is set on this activity's delegate before setup, so it is created dark
        // without changing AppCompat's default night mode.
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { it.get().delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES }.setup().get()
        await("sports tab") { activity.tab() as? HomeV3Fragment }
        activity.findViewById<View>(R.id.ivMenu).performClick()
        val menu = await("menu") { (activity.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment)?.view }
        // The test waits until the profile name has filled in, so the words are checked on a menu
        // that has finished loading.
        await("the menu's profile") { menu.findViewById<TextView>(R.id.tv_name_user)?.text?.toString()?.ifEmpty { null } }
        menu.findViewById<View>(R.id.tv_bonus).performClick()
        // The sheet is read only once its text holds the bonus offer line, that is, once its
        // offers have arrived.
        val sheet = await("bonus offers") { activity.supportFragmentManager.find(BottomBonusFragment::class.java)?.view?.atPhoneSize()
            ?.takeIf { "First bet refunded up to 100" in it.texts() } }
        // The menu's and the sheet's unreadable words are joined, and both lists must be empty.
        assertEquals(emptyList<String>(), menu.unreadableWords() + sheet.unreadableWords())
    }

    @Test
    fun theNotificationPromptsTitleComesAboveItsButtons() {
        // With the notification permission denied, the intro's end shows DialogNotifFragment. The
        // walk that follows picks predictions, then presses Next four times, idling the main
        // looper after each press.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, Intent(PelvaVoApplication.context, IntroActivity::class.java).putExtra("callPlacement", true)).setup().get()
        intro.findViewById<View>(R.id.btn_predictions).performClick()
        repeat(4) {
            intro.findViewById<View>(R.id.btn_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val prompt = intro.supportFragmentManager.fragments.filterIsInstance<DialogNotifFragment>().single().requireView().atPhoneSize()
        val (title, subtitle) = listOf(R.id.title, R.id.subTitle).map { prompt.findViewById<View>(it) }
        assertTrue(title.isShown && subtitle.isShown && title.bottom <= subtitle.top)
        // Both buttons must pass usable(), being shown and at least 24dp each way, and must start
        // at or below the subtitle's bottom.
        for (button in listOf(R.id.btn_later, R.id.btn_next)) assertTrue(prompt.findViewById<View>(button).let { it.usable() && subtitle.bottom <= it.top })
        prompt.findViewById<View>(R.id.btn_later).performClick()
    }

    @Test
    fun theHeadersSportSwitchListsTheSportsAndChoosingOneSwitchesTheList() {
        val activity = launch()!!.get()
        await("sports tab") { activity.tab() as? HomeV3Fragment }
        // The window is laid out before texts() is read, so the list's rows exist to be read.
        activity.layOut()
        await("football leagues") { activity.window.decorView.texts().takeIf { "Premier Division" in it } }
        val switch = activity.findViewById<View>(R.id.cl_sport)
        assertTrue(switch.usable())
        // The closed switch shows only the current sport's name.
        assertEquals(listOf("Football"), switch.texts())
        switch.performClick()
        val sheet = await("sport selector") { activity.supportFragmentManager.find(SportSelectorFragment::class.java)?.dialog?.window?.decorView }
        sheet.atPhoneSize()
        val rows = listOf(R.id.cl_basketball, R.id.cl_foot, R.id.cl_foot_us, R.id.cl_hand, R.id.cl_hocky, R.id.cl_rugby, R.id.cl_rugby_13, R.id.cl_tennis, R.id.cl_volley)
            .map { sheet.findViewById<View>(it) }
        // All nine sport rows must be usable. Each must also hold exactly one text, since single()
        // throws otherwise.
        assertTrue(rows.all { it.usable() })
        assertEquals(listOf("Basketball", "Football", "American football", "Handball", "Hockey", "Rugby", "Rugby league", "Tennis", "Volleyball"),
            rows.map { it.texts().single() })
        sheet.findViewById<View>(R.id.cl_tennis).performClick()
        activity.layOut()
        // Both conditions must hold at once. A tennis name appearing while football leagues remain
        // would mean the list grew instead of switching.
        await("tennis tournaments") { activity.window.decorView.texts().takeIf { "Open de Lyon" in it && "Premier Division" !in it } }
        assertEquals(listOf("Tennis"), switch.texts())
    }

    @Test
    fun theSportsTabScrollsToItsLastMatchAboveTheBar() {
        val activity = launch()!!.get()
        // More than one item is required, so the last laid-out row is not also the first.
        val list = await("the match list") { (activity.tab() as? HomeV3Fragment)?.view?.findViewById<RecyclerView>(R.id.rv_match)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        val barTop = tappable(activity.findViewById(R.id.bn_main)).top
        // The tab's content scrolls (a person's swipe) until the end of the list's last row is on screen.
        val lastRow = list.getChildAt(list.childCount - 1)
        // requestRectangleOnScreen returns true only if some parent scrolled. Asking for the row's
        // bottom line of pixels forces the tab to scroll to its very end.
        assertTrue(lastRow.requestRectangleOnScreen(Rect(0, lastRow.height - 1, lastRow.width, lastRow.height), true))
        // This is null when no part of the row is visible.
        val shown = Rect().takeIf { lastRow.getGlobalVisibleRect(it) }
        // The row's top in window coordinates plus its height gives its true bottom. The visible
        // rect ending at that bottom shows the row is not clipped, and that bottom must not pass
        // the bar's top.
        val rowBottom = IntArray(2).also { lastRow.getLocationInWindow(it) }[1] + lastRow.height
        assertTrue("$shown, its bottom at $rowBottom, above $barTop", shown != null && shown.bottom == rowBottom && rowBottom <= barTop)
    }

    @Test
    fun theAlertBellOfTheTipstersTabOpensItsDialog() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val community = tipsters(controller)
        // With a week game on, the tab opens on its rewards: the ranking is its first tab.
        community.requireView().findViewById<TabLayout>(R.id.communityTab).getTabAt(0)!!.select()
        val ranks = await("ranking") { community.childFragmentManager.find(RanksFragment::class.java)?.view }
        ranks.findViewById<View>(R.id.notificationIcon).performClick()
        // The dialog is looked for through the whole fragment tree from the activity's manager
        // down.
        val dialog = await("alert dialog") { controller.get().supportFragmentManager.find(DialogAlertFragment::class.java)?.view }
        assertTrue(dialog.isShown)
        // Each of the dialog's five labels must have non-blank text.
        for (id in listOf(R.id.txt_no_alerts, R.id.txt_single_alerts, R.id.txt_grouped_alerts, R.id.txt_mixed_alerts, R.id.txt_notification))
            assertTrue(dialog.word(id).isNotBlank())
    }

    @Test
    fun theFollowListShowsTheFollowedTipster() {
        // The tipster is followed through BaseViewModel before MainActivity starts, so the follow
        // list has an entry when it loads.
        val model = BaseViewModel()
        model.getRecommendedTipsters("en", userId)
        val tipster = await("tipsters") { (model._recommendedTipstersState.value as? RecommendedState.OnSuccess)?.response?.sports?.firstOrNull() }
        model.followTipster(tipster.api_follow!!)
        await("follow") { model._followTipsterState.value as? FollowTipsterState.OnSuccess }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val community = tipsters(controller)
        community.requireView().findViewById<TabLayout>(R.id.communityTab).getTabAt(1)!!.select()
        val followers = await("follow list") { community.childFragmentManager.find(MyFollowersFragment::class.java)?.view }
        val list = followers.findViewById<RecyclerView>(R.id.myFollowersRV)
        await("followed tipster") { list.adapter?.itemCount?.takeIf { it > 1 } }
        // The window is laid out only after the adapter reports items. The childCount check then
        // proves rows were attached, not merely counted by the adapter.
        controller.get().layOut()
        assertTrue(list.childCount > 1)
    }

    @Test
    fun theSportSelectorShowsItsLastSportsOnASmallScreen() {
        val activity = launch()!!.get()
        await("sports tab") { activity.tab() as? HomeV3Fragment }
        activity.findViewById<View>(R.id.cl_sport).performClick()
        // The as? cast yields null until a BottomSheetDialog exists.
        val dialog = await("sport selector") { activity.supportFragmentManager.find(SportSelectorFragment::class.java)?.dialog as? BottomSheetDialog }
        // While the sheet is settling the block yields null, so the rows below are measured only
        // once the sheet is at rest.
        awaitTimed("the sheet at rest") { dialog.behavior.state.takeIf { it != BottomSheetBehavior.STATE_SETTLING } }
        // On a 320x470dp screen, a person's swipe brings the last two sports into the window.
        for (id in listOf(R.id.cl_tennis, R.id.cl_volley)) {
            val row = dialog.window!!.decorView.findViewById<View>(id)
            row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            tappable(row)
        }
    }

    @Test
    fun theAlertsAndContestScreensShowTheirBarAtTheTopAboveTheirContent() {
        val screens = listOf(AlertActivity::class.java to R.id.toolbar, ContestActivity::class.java to R.id.toolbar_pelvavo,
            ContestRankingActivity::class.java to R.id.tabs)
        for ((screen, id) in screens) {
            // The activity is only created and made visible, skipping setup()'s start and resume
            // steps.
            val activity = Robolectric.buildActivity(screen).create().visible().get()
            val bar = activity.findViewById<View>(id)
            tappable(bar)
            // Only the shown direct children of the content view's root are compared with the bar.
            // Nested views are not.
            val rest = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).children.filter { it.isShown && it !== bar }
            // The bar must start at y 0, and every other shown child must start at or below the
            // bar's bottom.
            assertTrue("${screen.simpleName}: its bar at ${bar.top}..${bar.bottom}, the rest at ${rest.map { it.top }.toList()}",
                bar.top == 0 && rest.all { it.top >= bar.bottom })
        }
    }

    /** The contest ranking's prizes tab has no word: it shows its icon, 24dp each way. */
    @Test
    fun theContestRankingsPrizesTabShowsItsIcon() {
        val activity = Robolectric.buildActivity(ContestRankingActivity::class.java).create().visible().get()
        // Tab 1 has a custom view, and its tv_tab holds the icon that must be tappable.
        tappable(activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.customView!!.findViewById<View>(R.id.tv_tab))
    }

    @Test
    fun theRankingPageEndsAtTheWindowsBottom() {
        val activity = launch()!!.get()
        await("sports tab") { activity.tab() as? HomeV3Fragment }
        activity.findViewById<View>(R.id.ivMenu).performClick()
        await("menu") { (activity.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment)?.view }.findViewById<View>(R.id.tv_ranking).performClick()
        // The intent the menu started is handed to buildActivity, so RankActivity runs with the
        // extras the menu gave it.
        val rank = Robolectric.buildActivity(com.pelvavo.ui.features.rank.RankActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val pager = await("ranking pages") { rank.findViewById<View>(R.id.viewpager).takeIf { it.visibility == View.VISIBLE } }
        val shown = tappable(pager)
        // The list scrolls inside the pager: its last rows come into view only where the pager ends in the window.
        assertEquals(rank.window.decorView.height, IntArray(2).also { pager.getLocationInWindow(it) }[1] + pager.height)
        assertEquals(rank.window.decorView.height, shown.bottom)
    }

    /** A panel slides down from gone to its full height, then slides up, staying in sight till it has shrunk, and goes. */
    @Test
    fun aPanelSlidesDownToItsHeightAndUpOutOfSight() {
        val context = RuntimeEnvironment.getApplication()
        // The panel starts GONE and wraps a 200px child, so 200 is its full height once slid down.
        val panel = FrameLayout(context).apply { visibility = View.GONE; addView(View(context), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200)) }
        val screen = FrameLayout(context).apply { addView(panel, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
        // Each run advances the main looper by ms milliseconds and then lays the screen out again.
        // With 400ms against the 300ms animations, every animation has finished.
        fun run(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)).also { screen.atPhoneSize() }
        screen.atPhoneSize()
        panel.slideDown(300) {}
        run(400)
        assertEquals(200, panel.height)
        panel.slideUp(300) {}
        // Right after slideUp, before any time has passed, the panel is still VISIBLE. It turns
        // GONE only after the looper has advanced.
        assertEquals(View.VISIBLE, panel.visibility)
        run(400)
        assertEquals(View.GONE, panel.visibility)
    }
}
