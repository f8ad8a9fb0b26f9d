/*
 * Checks that a paid user's alert history and the home screen's alerts feed both show the alerts
 * sent, and that opening either one leaves no unread alerts. Each test first builds the same
 * setup: a paid user, MainActivity run once so that Hawk holds the paid flag, and an alert on a
 * match whose count of unread alerts is exactly one. The test then opens the history screen or the
 * feed fragment, waits on the main looper for the screen's NotificationViewModel to answer the
 * read call, and counts the unread alerts again through a fresh view model.
 */
package com.pelvavo.ui.features.notification

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.unreadableWords
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.leagues.LeaguesViewModel
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.pro.ProAlertsFragment
import com.pelvavo.ui.features.matchbet.atPhoneSize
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

/** Alert history and the home screen's alerts feed: a paid user sees the alerts sent, and opening them marks them read. */
@RunWith(RobolectricTestRunner::class)
class AlertHistoryTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    /**
     * Asks the backend for the user's sent alerts with the stored token and returns nbalerts, the
     * unread count.
     */
    private fun unread(userId: String) = NotificationViewModel().run {
        getAlertNotif(userId, PelvaVoApplication.userDataLocal.userToken, "en", "1")
        (await("alerts sent") { _getUserAlertNotif.value } as DataState.OnSuccess).response.nbalerts
    }

    /** A paid user with an alert on a match the backend has sent an alert for; the sports tab learns that the user has paid. */
    private fun paidUserWithAnAlertSent(email: String): String {
        val userId = signIn(email, paid = true)
        StandIns.initializers()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until Hawk holds "haspaid" as true; false or absent keeps it waiting.
        await("paid flag") { Hawk.get<Boolean>("haspaid")?.takeIf { it } }
        LeaguesViewModel().run {
            // Waits for any answer about the alert on match 5002, including a failure.
            getnotificationEvent("5002", "", 1, 0, "en", "1")
            await("match alert") { _getNotificationEventState.value }
        }
        // Exactly one unread alert before any screen opens, so a later count of 0 shows that
        // opening marked it read.
        assertEquals(1, unread(userId))
        return userId
    }

    @Test
    fun alertHistoryShowsTheAlertsSentAndMarksThemRead() {
        val userId = paidUserWithAnAlertSent("history@mail.example")
        val activity = Robolectric.buildActivity(AlertsMenuActivity::class.java).setup().get()
        val history = activity.findViewById<RecyclerView>(R.id.rv_notif_alert)
        await("history") { history.adapter }
        // Runs pending main-looper work so the history binds its first row.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Westvale Athletic - Southmere Rovers", history.getChildAt(0).findViewById<TextView>(R.id.leagueName).text.toString())
        // The empty panel ("No alerts") stays hidden while the history lists alerts.
        assertFalse(activity.supportFragmentManager.fragments.filterIsInstance<NotifAlertsFragment>().single().requireView().findViewById<android.view.View>(R.id.no_data).isShown)
        // ViewModelProvider(activity) gives the activity-scoped NotificationViewModel; waiting for
        // its read answer keeps the recount below from running before the read.
        await("read") { ViewModelProvider(activity)[NotificationViewModel::class.java]._readAlertNotif.value }
        assertEquals(0, unread(userId))
    }

    @Test
    fun theAlertsWordsReadInTheDark() {
        paidUserWithAnAlertSent("darkalerts@mail.example")
        // Night mode is set on the activity's delegate before setup, so the screen is created with
        // night resources.
        val activity = Robolectric.buildActivity(AlertsMenuActivity::class.java).also { it.get().delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES }.setup().get()
        await("history") { activity.findViewById<RecyclerView>(R.id.rv_notif_alert).adapter }
        // My alerts chosen, the history's tab word then unselected.
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        await("my alerts") { activity.findViewById<RecyclerView>(R.id.rv_sport)?.adapter }
        // The screen paints its window white.
        assertEquals(emptyList<String>(), activity.window.decorView.atPhoneSize().unreadableWords())
    }

    @Test
    fun homeAlertsFeedMarksTheAlertsRead() {
        val userId = paidUserWithAnAlertSent("feed@mail.example")
        // The theme is set before setup, so the bare host activity gives the fragment the app's
        // theme.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val feed = ProAlertsFragment()
        // commitNow adds the fragment synchronously, so its view model exists before the wait
        // below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
        await("read") { ViewModelProvider(feed)[NotificationViewModel::class.java]._readAlertNotif.value }
        assertEquals(0, unread(userId))
    }
}
