/*
 * Checks three access rules. Opening the paywall with no user hands over to sign-up, and a guest
 * tapping add-bet on a match is sent there too. The backend's paid flag decides whether the match
 * page shows its Pro button, and whether its alert dialog offers Pro or confirm. openMatch fetches
 * a match through BaseViewModel and opens MatchBetActivity with it, and isSignUp recognises the
 * Intent that starts HomeAuthActivity in sign-up mode. StandIns.initializers() runs before each
 * test.
 */
package com.pelvavo.ui.features

import android.content.Intent
import android.view.View
import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.data.net.response.dataManager.AuthDataManager
import com.pelvavo.ui.base.DataState
import com.pelvavo.ui.features.authentification.HomeAuthActivity
import com.pelvavo.ui.features.baseViewModel.BaseViewModel
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.MatchBetActivity
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.payment.PaymentActivity
import com.pelvavo.ui.shared.customview.dialog.DialogPopinAlertCoteFragment
import com.pelvavo.utils.UserDataLocal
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

/** The gates the jobs rest on: the paywall needs a user, guests are sent to sign-up, the backend's paid flag unlocks the match page. */
@RunWith(RobolectricTestRunner::class)
class GatesTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Before fun initializers() { StandIns.initializers() }

    /**
     * Loads the match through matchData and passes the fetched game as the "game" extra; the cast
     * fails the test unless the state is OnSuccess.
     */
    private fun openMatch(matchId: String): MatchBetActivity {
        val model = BaseViewModel()
        model.matchData("football", matchId)
        val game = (await("match") { model._matchDataState.value } as DataState.OnSuccess).response.match
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchBetActivity::class.java).putExtra("game", game)
        return Robolectric.buildActivity(MatchBetActivity::class.java, intent).setup().get()
    }

    /**
     * True only for an Intent aimed at HomeAuthActivity with go_to_sign_up set; a missing extra
     * counts as false.
     */
    private fun Intent.isSignUp() = component?.className == HomeAuthActivity::class.java.name && getBooleanExtra("go_to_sign_up", false)

    @Test
    fun thePaywallWithoutAUserSendsToSignUp() {
        // Clears both the stored ref_user and the in-memory user, so the paywall finds no user
        // from either source.
        Hawk.delete("ref_user")
        PelvaVoApplication.userDataLocal = UserDataLocal("", null, "", "", null, "", "")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        assertTrue(shadowOf(activity).nextStartedActivity.isSignUp())
    }

    @Test
    fun aGuestAddingABetIsSentToSignUp() {
        // signUpAuto creates a guest account; its id and token, with an empty e-mail, make up the
        // session.
        val guest = AuthDataManager().signUpAuto("device-gates", "127.0.0.1", "android", "en").blockingFirst()
        PelvaVoApplication.userDataLocal = UserDataLocal(guest.userid, null, guest.token, "", "", "", "")
        val activity = openMatch("5002")
        activity.findViewById<View>(R.id.extFloatingActionButton).performClick()
        // The add-bet menu is a fragment tagged "menu"; its view must exist before the bankroll
        // entry inside it can be tapped.
        val sheet = await("add-bet menu") { activity.supportFragmentManager.findFragmentByTag("menu")?.view }
        sheet.findViewById<View>(R.id.add_bet_banckroll).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.isSignUp())
    }

    @Test
    fun theBackendsPaidFlagUnlocksTheMatchPageAndItsAlerts() {
        val userId = signIn("gates@mail.example")
        // Runs unpaid first, then paid, for the same user, so the screens must follow the
        // backend's change rather than an earlier value.
        for (paid in listOf(false, true)) {
            StandIns.backend.setPaid(userId, paid)
            // The sports tab fetches the profile and keeps the backend's paid flag.
            Hawk.delete("haspaid")
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // The flag MainActivity stored must equal what the backend was just told.
            assertEquals(paid, await("paid flag", 30) { Hawk.get<Boolean>("haspaid") })

            val match = openMatch("5002")
            // The pager, built from the match's answers, sets the Pro button once its first page is selected.
            await("pro button") { match.findViewById<View>(R.id.btn_pro).takeIf { it.visibility == if (paid) View.GONE else View.VISIBLE } }
            match.findViewById<View>(R.id.iv_notif).performClick()
            val dialog = await("alert dialog") {
                match.supportFragmentManager.fragments.filterIsInstance<DialogPopinAlertCoteFragment>().firstOrNull()?.view
            }
            // The dialog shows exactly one of its two buttons: paid users get confirm, unpaid
            // users get the Pro button.
            assertEquals(if (paid) View.GONE else View.VISIBLE, dialog.findViewById<View>(R.id.btn_pro_alerte).visibility)
            assertEquals(if (paid) View.VISIBLE else View.GONE, dialog.findViewById<View>(R.id.confirmButton).visibility)
        }
    }
}
