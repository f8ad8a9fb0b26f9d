package com.pelvavo.ui.features.main.communauty

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.data.local.Theme
import com.pelvavo.launch
import com.pelvavo.tappable
import com.pelvavo.texts
import com.pelvavo.unreadableWords
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The weekly game: the rewards tab shows the game and its ranking; a free entry is kept for the user. */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    /** The week game's image, which the rewards load from the game's game_image, shows on the screen. */
    @Test
    fun theRewardsShowTheGamesImage() {
        val screen = rewardsTab("rewardimage@mail.example")
        val image = screen.findViewById<ImageView>(R.id.iv_game)
        awaitTimed("the game's image") { image.drawable as? BitmapDrawable }
        assertTrue("${image.width}x${image.height}", tappable(image).height() > 0)
    }

    /** On the launched main screen, the user joins the week game from the Tipsters tab and comes back to the rewards' not eligible, where the user's own row is highlighted. */
    private fun ownRowAmongTheNotEligible(main: com.pelvavo.ui.features.main.MainActivity, name: String): View {
        main.viewMenuBottom().selectedItemId = R.id.navigation_Tipsters
        val tabs = awaitTimed("the Tipsters tab") { main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.communityTab)?.takeIf { it.tabCount == 3 } }
        fun rewards() = awaitTimed("the rewards") { tabs.rootView.findViewById<TextView>(R.id.rewardTitle)?.takeIf { it.text.isNotEmpty() }?.rootView }
        rewards().findViewById<View>(R.id.btn_free_participation).performClick()
        await("the entry") { tabs.rootView.findViewById<TextView>(R.id.already_subs).text.toString().ifEmpty { null } }
        tabs.getTabAt(0)!!.select()
        tabs.getTabAt(2)!!.select()
        val screen = rewards()
        screen.findViewById<View>(R.id.rightTabSelector).performClick()
        tappable(screen.findViewById(R.id.rightTabSelector))
        assertTrue(screen.texts().contains(name))
        return screen
    }

    /** By day too, every word of the rewards reads, the user's own highlighted row among the not eligible too. */
    @Test
    fun theUsersOwnRowReadsByDay() {
        StandIns.initializers()
        signIn("rewardday@mail.example")
        assertEquals(emptyList<String>(), ownRowAmongTheNotEligible(launch()!!.get(), "rewardday").unreadableWords())
    }

    /**
     * After Dark, every word of the rewards reads on what is drawn behind it, the user's own highlighted row among the not
     * eligible too. First of the class (an activity left by an earlier test cannot be recreated in the dark), its screens closed after.
     */
    @Test
    fun aDarkThemeLeavesTheRewardsReadable() {
        StandIns.initializers()
        signIn("rewarddark@mail.example")
        Hawk.put("theme_settings", Theme.DARK)
        val main = launch()!!
        try {
            assertEquals(emptyList<String>(), ownRowAmongTheNotEligible(main.get(), "rewarddark").unreadableWords())
        } finally {
            main.pause().stop().destroy()
            Hawk.put("theme_settings", Theme.LIGHT)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
