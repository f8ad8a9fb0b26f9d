package com.pelvavo.ui.features.main.home.homeV3

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.launch
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.sport.SportViewModel
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.features.menu.ChatJimoActivity
import com.pelvavo.ui.shared.customview.NotificationBadgeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The sports tab's news bell: it shows with news newer than the last click on it, and opens the news. */
@RunWith(RobolectricTestRunner::class)
class NewsBellTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    /** Launches the app for a user who last opened the news [daysAgo] days ago; the bell once the news answer is in. */
    private fun bellAfterAClick(daysAgo: Long): Pair<MainActivity, NotificationBadgeView> {
        StandIns.initializers()
        signIn("bell${System.nanoTime()}@mail.example")
        Hawk.put("date_click", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(System.currentTimeMillis() - daysAgo * 86_400_000)))
        val main = launch()!!.get()
        val home = awaitTimed("the sports tab") { main.supportFragmentManager.findFragmentById(R.id.main_frame) as? HomeV3Fragment }
        awaitTimed("the news answer") { ViewModelProvider(home)[SportViewModel::class.java]._getJimoEvolutionState.value }
        awaitTimed("the header") { home.view }
        main.window.decorView.atPhoneSize()
        return main to home.requireView().findViewById(R.id.btn_notification)
    }

    @Test
    fun newsSinceTheLastClickShowTheBellWithItsBadgeAndOpenTheNews() {
        val (main, bell) = bellAfterAClick(daysAgo = 3)
        assertEquals(View.VISIBLE, bell.visibility)
        // Wholly on screen: not under the bottom bar nor outside the tab.
        assertTrue(bell.height > 0 && Rect().let { bell.getGlobalVisibleRect(it) && it.height() == bell.height })
        assertEquals("1", (bell.getChildAt(1) as TextView).text.toString())
        bell.performClick()
        assertEquals(ChatJimoActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun withoutNewsSinceTheLastClickTheBellStaysHidden() {
        assertEquals(View.GONE, bellAfterAClick(daysAgo = 0).second.visibility)
    }
}
