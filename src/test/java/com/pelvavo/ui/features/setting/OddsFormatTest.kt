package com.pelvavo.ui.features.setting

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.pro.showValueBets
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Odds format (J42): the choice is kept, the app restarts on its main screen, and odds show in that format. */
@RunWith(RobolectricTestRunner::class)
class OddsFormatTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun americanOddsAreKeptAndShown() {
        val userId = signIn("odds@mail.example")
        val settings = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val dialog = PopInDialogCotes()
        dialog.show(settings.supportFragmentManager, "odds")
        settings.supportFragmentManager.executePendingTransactions()
        dialog.requireView().findViewById<View>(R.id.tv_odd_am).performClick()
        assertEquals("am", Hawk.get<String>("odd"))
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        assertTrue(settings.isFinishing)

        // The day's strongest value bet, at decimal odds 2.60.
        assertEquals("+160", showValueBets(userId).getChildAt(0).findViewById<TextView>(R.id.tv_value_bet).text.toString())
    }
}
