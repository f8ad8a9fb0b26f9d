package com.pelvavo.ui.features.payment

import android.widget.TextView
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.notification.AlertsMenuActivity
import com.pelvavo.ui.shared.customview.dialog.PopInDialogTriggerPro
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "go Pro" trigger (J46): the alerts screen shows the backend's trigger pop-in, whose button opens its paywall. */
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
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, next.component?.className)
        assertEquals("trigger_alerts", next.getStringExtra("ply_paywall"))
    }
}
