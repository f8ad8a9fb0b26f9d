package com.pelvavo.ui.features.payment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The paywall answers unpaid: it shows the placement's offer and its close ends the screen unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() = StandIns.start()

        /** The first view under [view] that is a TextView (a Button is one) showing [text]. */
        fun find(view: View, text: String): TextView? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
    }

    @Test
    fun paywallShowsUnpaidAndCloses() {
        StandIns.initializers()
        signIn("payer@mail.example")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        val paywall = activity.findViewById<ViewGroup>(R.id.fl_container)
        await("the paywall") { find(paywall, "Paywall: home") }
        activity.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(activity.isFinishing)
        assertNotEquals(true, Hawk.get<Boolean>("haspaid"))
    }
}
