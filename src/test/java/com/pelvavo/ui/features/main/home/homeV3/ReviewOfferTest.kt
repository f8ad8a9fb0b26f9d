package com.pelvavo.ui.features.main.home.homeV3

import com.pelvavo.R
import com.pelvavo.StandIns
import com.pelvavo.awaitTimed
import com.pelvavo.tappable
import com.pelvavo.launch
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.matchbet.signIn
import com.pelvavo.ui.shared.customview.dialog.PopInReviewDialog
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-app review: the sports tab offers it once the app has been launched ten times. */
@RunWith(RobolectricTestRunner::class)
class ReviewOfferTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() = StandIns.start()
    }

    @Test
    fun theReviewIsOfferedAtTheTenthLaunch() {
        StandIns.initializers()
        signIn("review@mail.example")
        // Eight launches that leave at the splash, then two that reach the sports tab.
        repeat(8) { launch(open = false) }
        fun offered(main: MainActivity) =
            main.supportFragmentManager.fragments.filterIsInstance<PopInReviewDialog>().firstOrNull()
        // Each launch: the sports tab, then the user goes to another screen and comes back to it.
        fun launchAndComeBack() = launch()!!.also { main ->
            awaitTimed("sports tab") { (main.get().supportFragmentManager.findFragmentById(R.id.main_frame) as? HomeV3Fragment)
                ?.childFragmentManager?.fragments?.filterIsInstance<MatchV3Fragment>()?.firstOrNull()?.takeIf { it.isResumed } }
            main.pause().stop().start().resume()
        }
        val ninth = launchAndComeBack()
        assertNull(offered(ninth.get()))
        ninth.pause().stop().destroy()
        val tenth = launchAndComeBack()
        val view = awaitTimed("the review offer") { offered(tenth.get())?.view }
        // Rate and Send can be tapped; the title and the question come first, then the rating and the buttons.
        for (id in listOf(R.id.btn_rate, R.id.btn_send)) assertTrue(tappable(view.findViewById(id)).height() >= 48 * view.resources.displayMetrics.density)
        val tops = listOf(R.id.tv_title, R.id.tv_txt, R.id.rating, R.id.btn_hate_it).map { IntArray(2).also(view.findViewById<android.view.View>(it)::getLocationInWindow)[1] }
        assertTrue("$tops", tops == tops.sorted() && tops.distinct().size == tops.size)
    }
}
