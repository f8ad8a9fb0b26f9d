package com.pelvavo.ui.features.main.communauty

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The weekly game (J34): the rewards tab shows the game and its ranking; a free entry is kept for the user. */
@RunWith(RobolectricTestRunner::class)
class RewardTest {
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun weeklyGameShowsAndKeepsTheEntry() {
        signIn("gamer@mail.example")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        fun open(): View {
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, RewardFragment()).commitNow()
            return activity.findViewById(android.R.id.content)
        }
        var screen = open()
        await("the weekly game") { screen.findViewById<TextView>(R.id.rewardTitle).text.toString().ifEmpty { null } }
        assertEquals("100 EUR to share", screen.findViewById<TextView>(R.id.rewardTitle).text.toString())
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_partcipants).adapter!!.itemCount)
        val join = screen.findViewById<TextView>(R.id.btn_free_participation)
        assertEquals("Join for free", join.text.toString())

        join.performClick()
        await("the entry") { screen.findViewById<TextView>(R.id.already_subs).text.toString().ifEmpty { null } }
        assertEquals(View.GONE, join.visibility)

        screen = open()
        assertEquals("You are registered",
            await("the kept entry") { screen.findViewById<TextView>(R.id.already_subs).text.toString().ifEmpty { null } })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btn_free_participation).visibility)
    }
}
