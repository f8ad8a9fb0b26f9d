package com.pelvavo.ui.features.main.myPelvavo

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.tappable
import com.pelvavo.unreadableWords
import androidx.appcompat.app.AppCompatDelegate
import com.pelvavo.data.net.response.dataManager.AuthDataManager
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.main.MainActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.ui.features.main.bankroll.BankrollFragment
import com.pelvavo.ui.features.main.home.prediction.report.ReportFutureMatchesFragment
import com.pelvavo.ui.features.main.home.prediction.report.ReportPastFragment
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.pastBets
import com.pelvavo.ui.features.matchbet.reportTeams
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.utils.UserDataLocal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My profile and my bankrolls, the two tabs of the main screen's "my PelvaVo" tab. */
@RunWith(RobolectricTestRunner::class)
class MyPelvavoTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Before fun initializers() { StandIns.initializers() }

    private fun MainActivity.myPelvavo() = also { viewMenuBottom().selectedItemId = R.id.navigation_my_pelvavo }
        .let { await("my PelvaVo") { supportFragmentManager.findFragmentById(R.id.main_frame) as? MyPelvavoFragment } }

    /** The report pages that the profile tab shows in its own frame. */
    private fun MyPelvavoFragment.reports() =
        (childFragmentManager.findFragmentById(R.id.myPelvavoFrameLayout) as? MyProfileFragment)?.childFragmentManager?.fragments.orEmpty()

    private fun MyPelvavoFragment.bankrollTab() = requireView().findViewById<TabLayout>(R.id.myPelvavoTab).getTabAt(1)!!.select()

    @Test
    fun myProfileShowsMyNameMyBankrollCardAndMyReport() {
        val userId = signIn("myself@mail.example")
        // On the bankroll page: the 2-2 draw at 3.20 (won), a home win at 4.80 on the away side (lost), a match to come.
        StandIns.backend.bet(userId, "5004", 1, 10.0)
        StandIns.backend.bet(userId, "5007", 2, 10.0)
        StandIns.backend.bet(userId, "5002", 0, 10.0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = activity.myPelvavo()
        val tab = page.requireView()
        // The name and the card's figures are filled together once the profile arrives.
        assertEquals("myself", await("my profile") { tab.findViewById<TextView>(R.id.txt_name_tipster).text.toString().ifEmpty { null } })
        assertEquals("3 bets|", tab.findViewById<TextView>(R.id.txt_bet).text.toString())
        assertEquals("12.00 units", tab.findViewById<TextView>(R.id.txt_unit).text.toString())
        assertEquals("Avg odds 3.53 | Success 50% | Yield 60.0%", tab.findViewById<TextView>(R.id.txt_odds_moy).text.toString().trim())
        // The report: the bet to come under Upcoming; under Past, the settled ones of each month, each month opened.
        fun <T : Fragment> report(type: Class<T>, list: Int) =
            await("report") { page.reports().filterIsInstance(type).firstOrNull()?.view?.findViewById<RecyclerView>(list) }
        assertEquals(listOf("Westvale Athletic - Southmere Rovers"), report(ReportFutureMatchesFragment::class.java, R.id.rv_report_matches).reportTeams())
        tab.findViewById<View>(R.id.rightTabSelector).performClick()
        assertEquals(listOf("Eastport United - Westvale Athletic", "Westvale Athletic - Southmere Rovers"),
            report(ReportPastFragment::class.java, R.id.rv_summary).pastBets())
        // However long the report, the tabs stay where a person can tap them, above the bottom bar.
        assertTrue(tappable(tab.findViewById(R.id.myPelvavoTab)).bottom <= tappable(activity.findViewById(R.id.bn_main)).top)
    }

    @Test
    fun myReportsGainReadsInTheDark() {
        val userId = signIn("darkreport@mail.example")
        // The 2-2 draw at 3.20, won: a gain in the past report's month.
        StandIns.backend.bet(userId, "5004", 1, 10.0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { it.get().delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES }.setup().get()
        val page = activity.myPelvavo()
        val tab = page.requireView()
        // The switcher takes taps once the follow list has answered, when the upcoming report shows.
        await("upcoming report") { page.reports().filterIsInstance(ReportFutureMatchesFragment::class.java).firstOrNull()?.view }
        tab.findViewById<View>(R.id.rightTabSelector).performClick()
        await("past report") { page.reports().filterIsInstance(ReportPastFragment::class.java).firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.rv_summary)?.takeIf { it.atPhoneSize().childCount > 0 } }
        assertEquals(emptyList<String>(), activity.window.decorView.unreadableWords())
    }

    @Test
    fun theBankrollTabLoadsMyBankrollPage() {
        val userId = signIn("bankroller@mail.example")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The sports tab asks the backend for the addresses of the web pages.
        await("bankroll address") { Hawk.get<String>("bankrollUrl") }
        val tab = activity.myPelvavo()
        tab.bankrollTab()
        val page = await("bankroll page") { tab.childFragmentManager.findFragmentById(R.id.myPelvavoFrameLayout) as? BankrollFragment }
        val url = shadowOf(page.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.startsWith("https://bankroll-host.example/mobile/web/en/bankroll/home?userid=$userId&token="))
        assertTrue(url, url.contains("&mini=1"))
        // The page takes the tab's height: a web page sized to its content would have none to scroll in.
        val web = page.requireView().findViewById<WebView>(R.id.web_view)
        activity.window.decorView.atPhoneSize()
        assertTrue("${web.measuredHeight}", web.measuredHeight >= page.requireView().height / 2)
    }

    @Test
    fun aGuestAskingForHisBankrollsIsSentToSignUp() {
        val guest = AuthDataManager().signUpAuto("device-my", "127.0.0.1", "android", "en").blockingFirst()
        PelvaVoApplication.userDataLocal = UserDataLocal(guest.userid, null, guest.token, "", "", "", "")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = activity.myPelvavo()
        tab.bankrollTab()
        assertEquals(0, tab.requireView().findViewById<TabLayout>(R.id.myPelvavoTab).selectedTabPosition)
        val signUp = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == HomeAuthActivity::class.java.name }
        assertTrue(signUp.getBooleanExtra("go_to_sign_up", false))
    }
}
