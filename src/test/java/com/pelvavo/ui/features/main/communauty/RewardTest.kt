package com.pelvavo.ui.features.main.communauty

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.launch
import com.pelvavo.tappable
import com.pelvavo.texts
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /** The launcher's Tipsters tab, which opens on the rewards of the week game, laid out on a phone. */
    private fun rewardsTab(email: String): View {
        StandIns.initializers()
        signIn(email)
        val main = launch()!!.get()
        main.viewMenuBottom().selectedItemId = R.id.navigation_Tipsters
        val screen = awaitTimed("the rewards") { main.supportFragmentManager.findFragmentById(R.id.main_frame)?.childFragmentManager?.fragments
            ?.filterIsInstance<RewardFragment>()?.firstOrNull()?.view?.takeIf { it.findViewById<TextView>(R.id.rewardTitle).text.isNotEmpty() } }
        tappable(screen.findViewById(R.id.btn_free_participation))
        return screen
    }

    @Test
    fun theRewardsShowNoEmptyLabel() {
        fun View.emptyLabels(): List<String> = when {
            !isShown -> emptyList()
            this is TextView -> if (text.isEmpty()) listOf(resources.getResourceEntryName(id)) else emptyList()
            this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).emptyLabels() }
            else -> emptyList()
        }
        assertEquals(emptyList<String>(), rewardsTab("rewardlabels@mail.example").emptyLabels())
    }

    @Test
    fun theEligibleSwitcherShowsBothWordsAndSwitchesTheRanking() {
        val screen = rewardsTab("rewardswitch@mail.example")
        val sides = listOf(R.id.leftTabSelector, R.id.rightTabSelector).map { screen.findViewById<TextView>(it) }
        sides.forEach { tappable(it) }
        assertEquals(listOf("Eligible", "Not eligible"), sides.map { it.text.toString() })
        // The selected side's word reads on its background, 3:1 or more.
        val contrast = ColorUtils.calculateContrast(sides[0].currentTextColor, (sides[0].background as GradientDrawable).color!!.defaultColor)
        assertTrue("contrast $contrast", contrast >= 3)
        assertTrue(screen.texts().containsAll(listOf("Tipster Nova", "Tipster Quill")))
        assertFalse(screen.texts().contains("Tipster Lark"))
        sides[1].performClick()
        tappable(sides[1])
        assertTrue(screen.texts().containsAll(listOf("Not eligible yet", "Tipster Lark")))
        assertFalse(screen.texts().contains("Tipster Nova"))
    }
}
