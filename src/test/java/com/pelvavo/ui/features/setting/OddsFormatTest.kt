package com.pelvavo.ui.features.setting

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.main.pro.showValueBets
import com.pelvavo.ui.features.matchbet.atPhoneSize
import com.pelvavo.ui.features.matchbet.await
import com.pelvavo.ui.features.matchbet.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView

/** Odds format: the choice is kept, the app restarts on its main screen, and odds show in that format, on value bets and on the match list. */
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

    private fun View.all(id: Int): List<View> =
        listOfNotNull(takeIf { it.id == id }) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(id) } } ?: emptyList())

    @Test
    fun theMatchListShowsTheOddsInEachFormat() {
        signIn("listodds@mail.example")
        StandIns.initializers()
        // The league rows' arrows turn for 16843026 ms: leave view animations to drawing, which does not run here.
        ShadowView.setUseRealViewAnimations(true)
        // Westvale Athletic's odds of 2.60 to beat Southmere Rovers.
        for ((format, odds) in listOf(R.id.tv_odd_dec to "2.60", R.id.tv_odd_frac to "8/5", R.id.tv_odd_am to "+160")) {
            val settings = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
            PopInDialogCotes().show(settings.supportFragmentManager, "odds")
            settings.supportFragmentManager.executePendingTransactions()
            settings.supportFragmentManager.fragments.filterIsInstance<PopInDialogCotes>().single().requireView().findViewById<View>(format).performClick()
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            fun screen() = main.window.decorView.atPhoneSize()
            // Each league row opens on its matches and their odds.
            await("league rows", 30) { screen().all(R.id.btn_favorite_league).takeIf { it.size >= 2 } }.forEach { star ->
                generateSequence(star.parent as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
            }
            val first = await("odds $odds", 30) { screen().all(R.id.tv_cote_first).firstOrNull { (it as TextView).text.toString() == odds } }
            // A football row shows its three odds.
            val row = generateSequence(first) { it.parent as? View }.first { it.parent is RecyclerView }
            assertTrue(listOf(R.id.tv_cote_first, R.id.tv_cote_second, R.id.tv_cote_third).all { row.findViewById<View>(it).isShown })
        }
    }
}
