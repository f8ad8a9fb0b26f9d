package com.pelvavo.ui.features.intro

import android.content.Intent
import android.os.Looper
import android.view.View
import com.pelvavo.PelvaVoApplication
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.unreadableWords
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.payment.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Onboarding: the questionnaire's pages end at the main screen, or, when sign-up asked for it, at the onboarding paywall. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    /** Picks "predictions" (three pages follow) and presses Next to the end. */
    private fun walk(callPlacement: Boolean): IntroActivity {
        val intent = Intent(PelvaVoApplication.context, IntroActivity::class.java).putExtra("callPlacement", callPlacement)
        val intro = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        intro.findViewById<View>(R.id.btn_predictions).performClick()
        repeat(4) {
            intro.findViewById<View>(R.id.btn_next).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        return intro
    }

    @Test
    fun onboardingEndsAtTheMainScreenOrTheOnboardingPaywall() {
        val toMain = walk(callPlacement = false)
        val main = shadowOf(toMain).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(main.getBooleanExtra("from_authentications", false))
        assertTrue(toMain.isFinishing)

        // Without the notification permission, its prompt comes first; "later" goes on to the paywall.
        val toPaywall = walk(callPlacement = true)
        val prompt = toPaywall.supportFragmentManager.fragments.filterIsInstance<DialogNotifFragment>().single()
        prompt.requireView().findViewById<View>(R.id.btn_later).performClick()
        val paywall = shadowOf(toPaywall).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, paywall.component?.className)
        assertEquals("Onboarding", paywall.getStringExtra("placement_payment"))
    }

    /** With the phone in its dark theme, the pages' words read on what the screen draws (it paints its window white). */
    @Test
    @Config(qualifiers = "night")
    fun inTheDarkThePagesRead() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        intro.findViewById<View>(R.id.btn_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), intro.window.decorView.unreadableWords())
    }
}
