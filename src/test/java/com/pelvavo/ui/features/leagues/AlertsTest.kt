package com.pelvavo.ui.features.leagues

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.launch
import com.pelvavo.tappable
import com.pelvavo.unreadableWords
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.openMatch
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.menu.MainMenuFragment
import com.pelvavo.ui.features.alert.AlertFragment
import com.pelvavo.ui.features.notification.AlertsMenuActivity
import com.pelvavo.ui.features.notification.NotificationViewModel
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment
import com.pelvavo.ui.shared.customview.dialog.PopInDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Match and league alerts: set through the alert dialog's view model, read back, deleted; a row's edit and delete in the alerts list. */
@RunWith(RobolectricTestRunner::class)
class AlertsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    private fun LeaguesViewModel.alerts(read: LeaguesViewModel.() -> Unit) =
        _getAlertInfoEvenState.also { it.value = null; read() }
            .let { state -> (await("alert info") { state.value } as GetAlertInfoEventState.onSuccess).response }

    @Test
    fun matchAndLeagueAlertsAreKeptPerUserAndDeleted() {
        signIn("alerts@mail.example")
        val model = LeaguesViewModel()
        model.getnotificationEvent("5001", "", 1, 0, "en", "1")
        assertEquals("OK", (await("match alert") { model._getNotificationEventState.value } as GetNotificationTournamentState.onSuccess).response.message)
        model.getnotificationTournament("101", "", 0, 1, "en", "1")
        await("league alert") { model._getNotificationTournamentState.value }

        assertEquals("1", model.alerts { getAlertInfoEvent("5001", "en", "1") }.single().push_alert)
        assertEquals("1", model.alerts { getAlertInfoLeague("101", "en", "1") }.single().email_alert)

        model.deleteNotificationEvent("5001", "en", "1")
        await("deletion") { model._deleteNotificationTournamentState.value }
        assertTrue(model.alerts { getAlertInfoEvent("5001", "en", "1") }.isEmpty())
        assertEquals(1, model.alerts { getAlertInfoLeague("101", "en", "1") }.size)
    }

    /** A paid user with an alert on match 5002 launches the app and opens Alerts from the menu. */
    private fun alertsFromTheMenu(email: String): MainActivity {
        signIn(email, paid = true)
        StandIns.initializers()
        LeaguesViewModel().run {
            getnotificationEvent("5002", "", 1, 0, "en", "1")
            await("match alert") { _getNotificationEventState.value }
        }
        val main = launch()!!.get()
        await("paid flag") { Hawk.get<Boolean>("haspaid")?.takeIf { it } }
        main.findViewById<View>(R.id.ivMenu).performClick()
        val menu = await("menu") { main.supportFragmentManager.findFragmentById(R.id.menu) as? MainMenuFragment }
        // Beside his name, his pro badge shows an image drawn at its size.
        val badge = await("pro badge") { menu.view?.findViewById<ImageView>(R.id.iv_pro)?.takeIf { it.isShown } }
        tappable(badge)
        assertEquals(badge.width to badge.height, badge.drawable?.bounds?.let { it.width() to it.height() })
        menu.requireView().findViewById<View>(R.id.tv_alerte).performClick()
        return main
    }

    /** The first visit's pop-in lays out as a dialog, its title and text above a tappable OK, and its words read. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFirstVisitsPopInShowsItsWordsAboveItsOk() {
        // A first visit on this phone: the other tests of the class may have been to Alerts already.
        Hawk.delete("FirstTimeAlert")
        val main = alertsFromTheMenu("alertspopin@mail.example")
        val popIn = await("pop-in") { main.supportFragmentManager.fragments.filterIsInstance<PopInDialog>().firstOrNull()?.view?.takeIf { it.findViewById<View>(R.id.tv_title).isShown } }
        assertEquals("Your alerts", popIn.findViewById<TextView>(R.id.tv_title).text.toString())
        // As its window lays it out (native graphics measure the words), the text takes the dialog's width.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val text = popIn.findViewById<View>(R.id.tv_txt)
        assertTrue("the text is ${text.width / text.resources.displayMetrics.density}dp wide", text.width > 200 * text.resources.displayMetrics.density)
        val ok = tappable(popIn.findViewById(R.id.btn_ok))
        for (words in listOf(R.id.tv_title, R.id.tv_txt)) {
            val shown = Rect().also { popIn.findViewById<View>(words).getGlobalVisibleRect(it) }
            assertTrue("${popIn.resources.getResourceEntryName(words)} at $shown, OK at $ok", !shown.isEmpty && shown.bottom <= ok.top)
        }
        assertEquals(emptyList<String>(), popIn.rootView.unreadableWords())
        popIn.findViewById<View>(R.id.btn_ok).performClick()
        await("closed") { main.supportFragmentManager.fragments.none { it is PopInDialog }.takeIf { it } }
    }

    /** A bookmaker picked in a match's alert dialog, its list then opened once more to look at it, is saved as the alert is set. */
    @Test
    fun aBookmakerPickedAndLookedAtAgainIsSavedWithTheAlert() {
        val email = "alertbookmaker@mail.example"
        signIn(email, paid = true)
        StandIns.initializers()
        launch()
        await("paid flag") { Hawk.get<Boolean>("haspaid")?.takeIf { it } }
        val match = openMatch("5002")
        match.findViewById<View>(R.id.iv_notif).performClick()
        val dialog = await("alert dialog") { match.supportFragmentManager.fragments.filterIsInstance<DialogPopinAlertCoteFragment>().firstOrNull()?.view }
        dialog.findViewById<View>(R.id.cb_choice_notif_in_app).performClick()
        // The list drops down with rows once the user's bookmakers have arrived.
        fun bookmakers() = await("bookmakers") {
            dialog.findViewById<View>(R.id.rl_bookmaker).performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.also { it.contentView.atPhoneSize() }
                .takeIf { it.contentView.findViewById<RecyclerView>(R.id.rv_bookmaker).childCount > 0 } ?: null.also {
                    shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss() }
        }
        bookmakers().let { it.contentView.findViewById<RecyclerView>(R.id.rv_bookmaker).getChildAt(0).findViewById<View>(R.id.bookmaker_choice).performClick(); it.dismiss() }
        bookmakers().dismiss()
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        await("match alert") { StandIns.backend.user(email)!!.eventAlerts["5002"] }
        assertEquals(setOf("1"), await("bookmaker saved") { StandIns.backend.user(email)!!.bookmakers.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun anAlertRowsEditAndDeleteShowAndAct() {
        val email = "alertrows@mail.example"
        alertsFromTheMenu(email)
        val next = await("alerts") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == AlertsMenuActivity::class.java.name } }
        val alerts = Robolectric.buildActivity(AlertsMenuActivity::class.java, next).setup().get()
        // Once the go-Pro trigger has answered, a paid user is sent to no paywall.
        await("trigger answer") { ViewModelProvider(alerts)[NotificationViewModel::class.java]._triggerProState.value }
        assertFalse(generateSequence { shadowOf(alerts).nextStartedActivity }.any { it.component?.className == PaymentActivity::class.java.name })
        alerts.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // Laid out as the window lays it out on the screen.
        val row = await("alert row") { alerts.findViewById<RecyclerView>(R.id.rv_sport).getChildAt(0)?.takeIf { it.width > 0 } }
        // With alerts listed, the empty panel ("No alerts") stays hidden, not drawn over them.
        assertFalse(alerts.supportFragmentManager.fragments.filterIsInstance<AlertFragment>().single().requireView().findViewById<View>(R.id.no_data).isShown)
        val (edit, delete) = listOf(R.id.ln_container_edit, R.id.ln_container_delete).map { row.findViewById<View>(it) }
        // Each shows its word (its size in dp needs native graphics: LEGACY text measures one pixel a letter).
        for ((control, word) in listOf(edit to "Edit", delete to "Delete")) {
            assertTrue(control.isShown && control.width > 0 && control.height > 0)
            assertEquals(word, ((control as android.view.ViewGroup).getChildAt(0) as TextView).text.toString())
        }
        edit.performClick()
        await("alert dialog") { alerts.supportFragmentManager.fragments.filterIsInstance<DialogPopinAlertCoteFragment>().firstOrNull()?.view }
        delete.performClick()
        await("deleted") { StandIns.backend.user(email)!!.eventAlerts.takeIf { !it.containsKey("5002") } }
    }
}
