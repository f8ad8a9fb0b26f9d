/*
 * Drives the alerts screen's trigger pop-in, which it finds among the activity's fragments as a
 * PopInDialogTriggerPro. One test taps the pop-in's button and reads the intent that Robolectric
 * recorded, to check the paywall and its placement. The other recreates the screen and waits on
 * the retained NotificationViewModel's state for a fresh answer before it counts the pop-ins.
 */
package com.pelvavo.ui.features.payment

import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.notification.AlertsMenuActivity
import com.pelvavo.ui.features.notification.NotificationViewModel
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "go Pro" trigger: the alerts screen shows the backend's trigger pop-in, whose button opens its paywall. */
@RunWith(RobolectricTestRunner::class)
class TriggerProTest {
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun triggerPopInOpensItsPaywall() {
        signIn("trigger@mail.example")
        val activity = Robolectric.buildActivity(AlertsMenuActivity::class.java).setup().get()
        val popIn = await("the trigger pop-in") {
            activity.supportFragmentManager.fragments.filterIsInstance<PopInDialogTriggerPro>().firstOrNull()?.view
        }
        assertEquals("Alerts are Pro", popIn.findViewById<TextView>(R.id.tv_title).text.toString())
        popIn.findViewById<TextView>(R.id.btn_ok).performClick()
        // Robolectric records the started intent instead of launching PaymentActivity, so the
        // click leaves its target here to be read.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, next.component?.className)
        assertEquals("trigger_alerts", next.getStringExtra("ply_paywall"))
    }

    @Test
    fun turningTheScreenKeepsOneTriggerPopIn() {
        signIn("triggerturn@mail.example")
        val screen = Robolectric.buildActivity(AlertsMenuActivity::class.java).setup()
        fun popIns() = screen.get().supportFragmentManager.fragments.filterIsInstance<PopInDialogTriggerPro>()
        await("the trigger pop-in") { popIns().firstOrNull()?.view }
        // After recreate, screen.get() is the new activity, yet ViewModelProvider gives back the
        // same NotificationViewModel, which outlives a configuration change.
        fun answer() = ViewModelProvider(screen.get())[NotificationViewModel::class.java]._triggerProState.value
        val first = answer()
        screen.recreate()
        // The identity check passes only when a new answer replaces the one held before the turn.
        await("the trigger asked again") { answer()?.takeIf { it !== first } }
        // Idling runs the pending fragment transactions, so a duplicate pop-in would be counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, popIns().size)
    }
}
